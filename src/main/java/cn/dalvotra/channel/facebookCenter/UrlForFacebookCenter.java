package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

/**
 * Base URL and action names for the Facebook Center. The base already ends with "index.php?act=", so
 * each constant holds only the action.
 */
public final class UrlForFacebookCenter implements IUrlForChannel {
    private static final String mainUrl = "https://fbcenter.example/index.php?act=";
    private static final String debugMainUrl = "http://staging.example/index.php?act=";

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////  IUrlForChannel  /////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getMainUrl() {
        // Debug flag is read on every call. Both bases end in "act=", so action names append
        // directly.
        if (DalvotraSDK.getInstance.isDebugModel())
            return debugMainUrl;
        return mainUrl;
    }

    /**
     * 登录后请求账号信息
     */
    public static final String kUrlConstant_SpecialPath_userLogin = "index.userLogin";
}
