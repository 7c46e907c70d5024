/*
 * Facebook Center parameters added to the gift dialog settings: a Facebook id filled in after
 * login, and a flag for whether the float button also shows for other accounts. Defaults are a
 * null id and false.
 */
package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.facebook.FacebookSdkParams;

/**
 * Facebook Center 参数: 登录后填充的 Facebook id, 以及其他账号是否也显示悬浮按钮
 */
public class FacebookCenterSdkParams extends FacebookSdkParams {

    private String facebookId;
    private boolean showWithAllAccount;

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public boolean isShowWithAllAccount() {
        return showWithAllAccount;
    }

    public void setShowWithAllAccount(boolean showWithAllAccount) {
        this.showWithAllAccount = showWithAllAccount;
    }
}
