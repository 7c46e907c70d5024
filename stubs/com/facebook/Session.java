/*
 * Stand-in for Facebook SDK 3's Session (Facebook sign-in, a service that no registry here serves).
 * The game, or a test, puts the Facebook user into FACEBOOK_USER; openActiveSession then opens a
 * session for that user with a fresh access token, or ends closed when there is none.
 */
package com.facebook;

import android.app.Activity;

import com.facebook.model.GraphUser;

import java.util.UUID;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    /** The user that signs in, or null when the sign-in fails. */
    public static GraphUser FACEBOOK_USER;

    private static Session activeSession;

    private final SessionState state;
    private final GraphUser user;
    private final String accessToken;

    private Session(SessionState state, GraphUser user) {
        this.state = state;
        this.user = user;
        this.accessToken = user == null ? null : UUID.randomUUID().toString();
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        if (FACEBOOK_USER == null) {
            activeSession = new Session(SessionState.CLOSED_LOGIN_FAILED, null);
            callback.call(activeSession, activeSession.state, new FacebookException("Facebook login failed"));
        } else {
            activeSession = new Session(SessionState.OPENED, FACEBOOK_USER);
            callback.call(activeSession, activeSession.state, null);
        }
        return activeSession;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED_LOGIN_FAILED;
    }

    public String getAccessToken() {
        return accessToken;
    }

    GraphUser getUser() {
        return user;
    }
}
