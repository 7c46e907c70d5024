/*
 * Stand-in for the Kunlun platform SDK's signed-in user.
 */
package com.kunlun.platform.android;

public class KunlunEntity {

    private final String userId;
    private final String uname;
    private final String klsso;
    private final String klperson;

    public KunlunEntity(String userId, String uname, String klsso, String klperson) {
        this.userId = userId;
        this.uname = uname;
        this.klsso = klsso;
        this.klperson = klperson;
    }

    public String getUserId() {
        return userId;
    }

    public String getUname() {
        return uname;
    }

    public String getKLSSO() {
        return klsso;
    }

    public String getKLPERSON() {
        return klperson;
    }
}
