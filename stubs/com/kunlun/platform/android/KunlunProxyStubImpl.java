/*
 * Stand-in for the Kunlun platform SDK's proxy: init always succeeds; doLogin reports the user in
 * Kunlun.KUNLUN_USER_ENTITY, or a failure when nobody is signed in.
 */
package com.kunlun.platform.android;

import android.app.Activity;

public class KunlunProxyStubImpl {

    public static final int LOGIN_FAILED = -101;

    public void init(Activity activity, Kunlun.initCallback initCallback) {
        initCallback.onComplete(0, "init success");
    }

    public void doLogin(Activity activity, Kunlun.LoginListener loginListener) {
        KunlunEntity entity = Kunlun.KUNLUN_USER_ENTITY;
        if (entity == null) {
            loginListener.onComplete(LOGIN_FAILED, "no signed-in user", null);
        } else {
            loginListener.onComplete(0, "login success", entity);
        }
    }
}
