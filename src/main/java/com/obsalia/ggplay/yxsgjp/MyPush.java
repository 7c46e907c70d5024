/*
 * Schedules and cancels local notifications through AlarmManager and supplies the helpers
 * MyLocalNotificationReceiver uses to show them. addLocalNotification puts an id and message into
 * a broadcast PendingIntent keyed by that id; the receiver later builds the notification via
 * buildNotification. removeLocalNotification finds the alarm again by id.
 */
package com.obsalia.ggplay.yxsgjp;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class MyPush {

	public static void init(Context context) {
		Log.d("parse", "init");
	}
	
	/**
	 * Returns an empty string when the package has no launch intent; the receiver uses the result
	 * as its target class name.
	 */
	public static String getMainActivityName(Context context) {
		String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
        	return "";
        }
        else {
        	ComponentName cn = launchIntent.getComponent();
            String mainActivityName = cn.getClassName();
            return mainActivityName;
	    }
	}
	
	public static String getDisplayName(Context context){
        return context.getPackageManager().
                getApplicationLabel(
                        context.getApplicationInfo()).toString();
	}
	
	public static int getSmallIcon(Context context){
		return context.getApplicationInfo().icon;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static Notification buildNotification(Context context, int icon, String title, String content, PendingIntent pendingIntent) {
        // Notification.Builder only exists from Honeycomb on, so older devices use the constructor
        // and setLatestEventInfo; both branches set sound, auto-cancel, title and text alike.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        	Notification notice = new Notification(icon, "", System.currentTimeMillis());
            notice.defaults |= Notification.DEFAULT_SOUND;
            notice.flags = Notification.FLAG_AUTO_CANCEL;
            notice.setLatestEventInfo(context, title, content, pendingIntent);
            
            return notice;
        } else {
        	Notification.Builder b = new Notification.Builder(context);
            b.setContentIntent(pendingIntent)
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(title)
                    .setContentText(content);
            Notification notice = b.getNotification();
            
            return notice;
        }
	}
	
	public static void addLocalNotification(Context context, int id, String message, long delay, long fireTime) {
		Log.d("MyPush", "addLocalNotification: " + id + ", " + message);
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Intent intentReceiver = new Intent(context, MyLocalNotificationReceiver.class);
		intentReceiver.putExtra("id", id);
		intentReceiver.putExtra("content", message);
		
		// With the id as request code and FLAG_UPDATE_CURRENT, re-adding the same id updates the
		// stored extras and replaces the pending alarm rather than adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intentReceiver, PendingIntent.FLAG_UPDATE_CURRENT);
		long current = System.currentTimeMillis();
		// delay is in seconds: delay 60 at current time T fires at T + 60000 ms.
		long triggerTime = current + (delay * 1000L);
		
		// fireTime is the repeat interval in seconds; zero or less means a one-shot alarm
		if (fireTime > 0) {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, fireTime * 1000L, pendingIntent);
		}
		else {
			alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
		}
		
	}
	
	public static void removeLocalNotification(Context context, int id) {
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Intent intentReceiver = new Intent(context, MyLocalNotificationReceiver.class);
		
		// Intent matching ignores extras, so this bare intent finds the alarm scheduled under the
		// same id; FLAG_NO_CREATE yields null when none exists, and nothing is cancelled.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intentReceiver, PendingIntent.FLAG_NO_CREATE);

		if (null != pendingIntent) {
			Log.d("MyPush", "removeLocalNotification: " + id);
			alarmManager.cancel(pendingIntent);
		}
	}
}
