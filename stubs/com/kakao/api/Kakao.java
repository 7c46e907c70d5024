/*
 * Stand-in for the Kakao SDK (a sign-in service that no registry here serves). The game, or a test,
 * signs a user in with signIn; logout and unregister then complete and sign the user out. With
 * nobody signed in they end in onError with HTTP 401 and STATUS_NOT_AUTHORIZED.
 */
package com.kakao.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Kakao {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NOT_AUTHORIZED = -500;

    private String userId;

    public Kakao(Context context) {}

    public void signIn(String userId) {
        this.userId = userId;
    }

    public void logout(KakaoResponseHandler handler) {
        signOut(handler);
    }

    public void unregister(KakaoResponseHandler handler) {
        signOut(handler);
    }

    private void signOut(KakaoResponseHandler handler) {
        try {
            if (userId == null) {
                handler.onError(401, STATUS_NOT_AUTHORIZED, new JSONObject().put("message", "not signed in"));
                return;
            }
            JSONObject result = new JSONObject().put("user_id", userId);
            userId = null;
            handler.onComplete(200, STATUS_SUCCESS, result);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
