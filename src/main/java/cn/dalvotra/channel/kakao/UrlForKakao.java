/*
 * Supplies the Kakao channel's server base address and the request paths used against it.
 * getMainUrl asks DalvotraSDK on every call whether debug mode is on and returns the staging base
 * if so, otherwise the production base, so a mode switch changes the result without a new object.
 * Both bases end in a slash and every path constant starts with index.php?act=index. and no slash.
 * Appending a path to a base therefore gives a full request URL, for example the production base
 * followed by the getUserInfo path.
 */
package cn.dalvotra.channel.kakao;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

public final class UrlForKakao implements IUrlForChannel {
    /**
     * Production base; the trailing slash lets a relative page or path be appended directly, as
     * the clause dialogs do with term.html and unregister.html.
     */
    private static final String mainUrl = "https://service.example/";
    private static final String debugMainUrl = "http://staging.example/";

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////  IUrlForChannel  /////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getMainUrl() {
        // The flag is read on each call rather than cached, so the returned base always follows
        // the current debug setting.
        if (DalvotraSDK.getInstance.isDebugModel())
            return debugMainUrl;
        return mainUrl;
    }

    /**
     * 领取礼物
     */
    public static final String kUrlConstant_SpecialPath_receiveGift = "index.php?act=index.receiveGift";

    /**
     * 送礼接口
     */
    public static final String kUrlConstant_SpecialPath_sendGift = "index.php?act=index.sendGift";

    /**
     * 发送新消息时的检查接口
     */
    public static final String kUrlConstant_SpecialPath_sendMessageCheck = "index.php?act=index.sendMessageCheck";

    /**
     * 获取玩家信息
     */
    public static final String kUrlConstant_SpecialPath_getUserInfo = "index.php?act=index.getUserInfo";

    /**
     * 获取玩家好友信息
     */
    public static final String kUrlConstant_SpecialPath_getAppFriends = "index.php?act=index.getAppFriends";

    /**
     * "邀请好友" 记录邀请日志
     */
    public static final String kUrlConstant_SpecialPath_recordInviteLog = "index.php?act=index.recordInviteLog";

    /**
     * "邀请好友" 操作检查
     */
    public static final String kUrlConstant_SpecialPath_inviteOperationCheck = "index.php?act=index.inviteOperationCheck";

    /**
     * 活动列表
     */
    public static final String kUrlConstant_SpecialPath_getActivityInfos = "index.php?act=index.getActivityInfos";

    /**
     * 检查用户状态
     */
    public static final String kUrlConstant_SpecialPath_checkUserState = "index.php?act=index.checkUserState";

    /**
     * 恢复玩家数据接口
     */
    public static final String kUrlConstant_SpecialPath_recoveryUserInfo = "index.php?act=index.recoveryUserInfo";

    /**
     * 取消注册 (退出 | 解约)
     */
    public static final String kUrlConstant_SpecialPath_unRegister = "index.php?act=index.unRegister";

    /**
     * 获取邀请信息
     */
    public static final String kUrlConstant_SpecialPath_getInviteInfo = "index.php?act=index.getInviteInfo";

    /**
     * Path for updating the user's info; like the others, it is relative to the base returned by
     * getMainUrl.
     */
    public static final String kUrlConstant_SpecialPath_updateUserInfo = "index.php?act=index.updateUserInfo";
}
