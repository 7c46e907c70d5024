/*
 * Opens the active Facebook session from this activity as soon as it is created. Once the session
 * is open, the static onCallback receives this activity so the caller can continue with it;
 * otherwise the activity finishes itself.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;

/**
 * 打开 Facebook 登录, 登录成功后用自己调用 onCallback
 */
public class KunlunFbFBActivity extends Activity {

    public interface onCallbackListener {
        void callback(Activity activity);
    }

    /**
     * Static, so it is set from outside before this activity starts; if it is null, even an opened
     * session ends in finish.
     */
    public static onCallbackListener onCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session.openActiveSession(this, true, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                if (session.isOpened() && onCallback != null) {
                    onCallback.callback(KunlunFbFBActivity.this);
                } else {
                    // Reached when the session is not open or no listener is set.
                    finish();
                }
            }
        });
    }
}
