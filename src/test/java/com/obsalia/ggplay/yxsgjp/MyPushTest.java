/*
 * Checks the local notifications of MyPush through Robolectric's alarm and notification shadows:
 * scheduling sets an alarm whose delay and interval are given in seconds, firing the alarm posts
 * the notification, and removing a notification cancels its alarm.
 */
package com.obsalia.ggplay.yxsgjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MyPushTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void scheduledNotificationFiresAndPostsTheMessageUnderTheAppLabel() throws Exception {
        // Read before scheduling so the trigger time can be checked against now plus 60 seconds.
        long before = System.currentTimeMillis();
        MyPush.addLocalNotification(context, 7, "Stamina is full", 60, 0);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // A delay of 60 seconds becomes 60000 ms, and the 1000 ms tolerance covers the time
        // between reading the clock and scheduling; an interval of 0 means the alarm does not
        // repeat.
        assertEquals(before + 60000, alarm.getTriggerAtMs(), 1000);
        assertEquals(0, alarm.getIntervalMs());

        // Firing the alarm's PendingIntent and then idling the main looper lets the queued work
        // run before notification 7 is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification notice = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        // The notification is titled with the app label, uses the app icon, and opens
        // UnityPlayerActivity when tapped.
        assertEquals("yxsgjp", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stamina is full", notice.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getApplicationInfo().icon, notice.getSmallIcon().getResId());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void repeatingNotificationUsesTheIntervalInSeconds() {
        MyPush.addLocalNotification(context, 8, "Daily bonus", 10, 86400);

        // 86400 seconds times 1000 gives the repeat interval of 86400000 ms.
        assertEquals(86400000L, alarms.getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void removedNotificationCancelsItsAlarm() {
        MyPush.addLocalNotification(context, 9, "Event", 10, 0);

        // Removal is given only the id 9, and it must cancel the alarm scheduled for that id,
        // leaving none.
        MyPush.removeLocalNotification(context, 9);

        assertNull(alarms.getNextScheduledAlarm());
    }
}
