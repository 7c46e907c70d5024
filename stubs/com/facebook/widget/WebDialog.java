/*
 * Stand-in for Facebook SDK 3's WebDialog, as an AlertDialog. Its positive button completes with the
 * values Facebook gives (a "request" id for requests, a "post_id" for a feed), its negative button
 * with a FacebookOperationCanceledException.
 */
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

import java.util.concurrent.atomic.AtomicLong;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final AlertDialog dialog;

    private WebDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public abstract static class Builder {
        private final Context context;
        private final Bundle parameters;
        private final String title;
        private final String resultKey;
        private OnCompleteListener listener;

        Builder(Context context, Bundle parameters, String title, String resultKey) {
            this.context = context;
            this.parameters = parameters;
            this.title = title;
            this.resultKey = resultKey;
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            String message = parameters.getString("message", parameters.getString("name"));
            return new WebDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(title, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle values = new Bundle();
                            values.putString(resultKey, String.valueOf(NEXT_ID.incrementAndGet()));
                            listener.onComplete(values, null);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onComplete(null, new FacebookOperationCanceledException("User canceled the dialog"));
                        }
                    })
                    .create());
        }
    }

    public static class RequestsDialogBuilder extends Builder {
        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            super(context, parameters, "Send", "request");
        }
    }

    public static class FeedDialogBuilder extends Builder {
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            super(context, parameters, "Share", "post_id");
        }
    }
}
