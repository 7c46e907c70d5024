package cn.dalvotra.channel.line.sdkcommand_model.login_validity_check;

/**
 * Line 登录有效性检查
 */
public class LineLoginValidityCheckHandleStrategy {

    /**
     * LineAppClauseDialog 显示期间为 true, 关闭时恢复为 false
     */
    public static boolean IGNORECHECK = false;
}
