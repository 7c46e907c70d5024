/*
 * Stand-in for Facebook SDK 3's Request: the "me" request answers, on the main thread, with the user
 * of the session, or null when the session is not open.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

public class Request {

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private final Session session;
    private final GraphUserCallback callback;

    private Request(Session session, GraphUserCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public void executeAsync() {
        final GraphUser user = session != null && session.isOpened() ? session.getUser() : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(user, new Response());
            }
        });
    }
}
