/*
 * Supplies the Line channel's server base and action names. Unlike the Kakao bases, both bases
 * here already end in index.php?act=, so each constant is only the action value. For example, the
 * production base followed by index.getAppFriends forms a full request URL. getMainUrl reads the
 * debug flag from DalvotraSDK on each call and returns the staging base when it is set. Most
 * actions use the index. prefix, while getClause and graphAPI use graph.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

public final class UrlForLine implements IUrlForChannel {
    /**
     * Ends with the act= parameter, so appended values must be bare action names and not the
     * index.php paths that UrlForKakao uses.
     */
    private static final String mainUrl = "https://channel.example/index.php?act=";
    private static final String debugMainUrl = "http://staging.example/index.php?act=";

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////  IUrlForChannel  /////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getMainUrl() {
        // Read on every call, so a change of debug mode takes effect on the next lookup.
        if (DalvotraSDK.getInstance.isDebugModel())
            return debugMainUrl;
        return mainUrl;
    }

    /**
     * 领取礼物
     */
    public static final String kUrlConstant_SpecialPath_receiveGift = "index.receiveGift";

    /**
     * 送礼接口
     */
    public static final String kUrlConstant_SpecialPath_sendGift = "index.sendGift";

    /**
     * 获取可邀请的好友
     */
    public static final String kUrlConstant_SpecialPath_getInvitableFriends = "index.getInvitableFriends";

    /**
     * 获取活动列表
     */
    public static final String kUrlConstant_SpecialPath_getActivityInfos = "index.getActivityInfos";

    /**
     * 获取我的玩过本游戏的好友数据
     */
    public static final String kUrlConstant_SpecialPath_getAppFriends = "index.getAppFriends";

    /**
     * 初始化玩家信息
     */
    public static final String kUrlConstant_SpecialPath_initUserInfo = "index.initUserInfo";

    /**
     * "邀请好友" 操作1
     */
    public static final String kUrlConstant_SpecialPath_inviteFriend = "index.inviteFriend";

    /**
     * "邀请好友" 操作2
     */
    public static final String kUrlConstant_SpecialPath_inviteOperationCheck = "index.inviteOperationCheck";

    /**
     * 获取条款信息
     */
    public static final String kUrlConstant_SpecialPath_getClause = "graph.getClause";

    /**
     * Graph API
     */
    public static final String kUrlConstant_SpecialPath_graphAPI = "graph.graphAPI";

    /**
     * 时间线接口
     */
    public static final String kUrlConstant_SpecialPath_timeline = "index.timeline";
}
