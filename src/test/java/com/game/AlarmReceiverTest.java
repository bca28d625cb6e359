/*
 * Runs AlarmReceiver under Robolectric and reads the notification it posts with id 1 through the
 * shadow notification manager. It checks the channel, the title and text taken from the intent
 * extras, the icon, auto-cancel, and a content intent that opens AndroidLauncher with the alarm's
 * id.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mahjonganimal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf(context.getSystemService(NotificationManager.class));

    /**
     * Every alarm posts under notification id 1, so this returns the one just posted.
     */
    private Notification alarm(Intent broadcast) {
        new AlarmReceiver().onReceive(context, broadcast);
        return notifications.getNotification(1);
    }

    private static Intent opened(Notification notification) {
        // The shadow of the PendingIntent gives back the Intent it wraps, so the tests can check
        // which activity it opens and with which extras.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void alarmPostsNotificationThatOpensLauncherWithItsId() {
        Notification n = alarm(new Intent()
                .putExtra("header", "Daily gift").putExtra("content", "Come and get it").putExtra("id", 7));

        assertEquals("channel-01", n.getChannelId());
        assertEquals("Daily gift", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and get it", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(AndroidLauncher.class.getName(), opened(n).getComponent().getClassName());
        assertEquals(7, opened(n).getIntExtra("id", -1));
    }

    @Test
    public void secondAlarmWithoutIdReplacesFirstAndOpensLauncherWithZero() {
        alarm(new Intent().putExtra("header", "First").putExtra("content", "one").putExtra("id", 7));
        // This posts under the same id 1 and so replaces the first. Its missing "id" extra reaches
        // the opened intent as 0, not as the -1 default.
        Notification n = alarm(new Intent().putExtra("header", "Second").putExtra("content", "two"));

        assertEquals(1, notifications.size());
        assertEquals("Second", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(0, opened(n).getIntExtra("id", -1));
    }
}
