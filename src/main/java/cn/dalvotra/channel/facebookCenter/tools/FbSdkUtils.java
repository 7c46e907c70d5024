/*
 * Wraps Facebook SDK calls. publishFeedDialog builds a feed dialog on the current active session,
 * shows it at once, and routes its result to a listener.
 */
package cn.dalvotra.channel.facebookCenter.tools;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

/**
 * Facebook SDK 的调用
 */
public final class FbSdkUtils {

    /**
     * One method runs per dialog result: onError when the SDK reports an error, otherwise
     * onComplete with the result bundle.
     */
    public interface SendRequestListerner {
        void onError(FacebookException error);

        void onComplete(Bundle values);
    }

    private FbSdkUtils() {}

    /**
     * 打开 Facebook 的分享对话框
     */
    public static void publishFeedDialog(Activity activity, final SendRequestListerner listener, String name, String caption,
                                         String description, String link, String picture) {
        // Each argument goes into the bundle under the same key name, with null values passed on
        // as given.
        Bundle params = new Bundle();
        params.putString("name", name);
        params.putString("caption", caption);
        params.putString("description", description);
        params.putString("link", link);
        params.putString("picture", picture);
        new WebDialog.FeedDialogBuilder(activity, Session.getActiveSession(), params).setOnCompleteListener(new WebDialog.OnCompleteListener() {
            @Override
            public void onComplete(Bundle values, FacebookException error) {
                // The listener is used without a null check, so callers must pass one.
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onComplete(values);
                }
            }
        }).build().show();
    }
}
