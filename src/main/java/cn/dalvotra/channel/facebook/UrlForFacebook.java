package cn.dalvotra.channel.facebook;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

/**
 * Base URL and action names for the Facebook channel. The base already ends with "index.php?act=", so
 * each constant holds only the action.
 */
public final class UrlForFacebook implements IUrlForChannel {
    private static final String mainUrl = "https://facebook.example/index.php?act=";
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
     * 送礼接口
     */
    public static final String kUrlConstant_SpecialPath_sendGift = "index.sendGift";
}
