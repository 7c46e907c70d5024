/*
 * Stand-in for the Kunlun platform SDK (a sign-in service that no registry here serves).
 * The game, or a test, puts the signed-in user into KUNLUN_USER_ENTITY and the service region into SERVICE_LOCATION.
 */
package com.kunlun.platform.android;

public class Kunlun {

    /** The signed-in user, or null when nobody is signed in. */
    public static KunlunEntity KUNLUN_USER_ENTITY;

    /** The service region, such as "en" or "kr". */
    public static String SERVICE_LOCATION = "";

    public interface initCallback {
        void onComplete(int retCode, Object retObject);
    }

    public interface LoginListener {
        void onComplete(int retCode, String retMsg, KunlunEntity kunlunEntity);
    }
}
