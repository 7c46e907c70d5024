/*
 * Turns an alarm broadcast scheduled by MyPush.addLocalNotification into a status-bar notification
 * that opens the app's launcher activity when tapped, titled with the app label and using the
 * "content" extra as its text.
 */
package com.obsalia.ggplay.yxsgjp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MyLocalNotificationReceiver extends BroadcastReceiver {

	@Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // A broadcast without extras is ignored, so nothing is posted.
        if (bundle != null) {
            Intent itt = new Intent();
            String mainActivityName = MyPush.getMainActivityName(context);
            itt.setClassName(context, mainActivityName);
            itt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, itt, PendingIntent.FLAG_UPDATE_CURRENT);
            
            int icon = context.getResources().getIdentifier("notification", "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable named notification exists, so the check
            // then falls back to the application icon.
            if (1 > icon) {
                icon = MyPush.getSmallIcon(context);
            }
            String title = MyPush.getDisplayName(context);
            String content = bundle.getString("content");
            
            Notification notice = MyPush.buildNotification(context, icon, title, content, pendingIntent);
            NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting under the alarm's id means a later alarm with the same id replaces the
            // earlier notification instead of adding a second one.
            mgr.notify(bundle.getInt("id"), notice);
        }
        
       
    }
}
