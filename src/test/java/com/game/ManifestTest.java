/*
 * Checks the manifest as Robolectric loads it: the package name, AndroidLauncher as the launch
 * activity, AlarmReceiver declared, and a target SDK of at most 34.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void declaresLauncherActivityAndAlarmReceiver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();

        assertEquals("com.mahjonganimal", context.getPackageName());
        // getLaunchIntentForPackage gives null when no activity has the launcher filter, which
        // would fail this line with a NullPointerException.
        assertEquals(AndroidLauncher.class.getName(),
                pm.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        // Throws NameNotFoundException when the receiver is not declared.
        pm.getReceiverInfo(new ComponentName(context, AlarmReceiver.class), 0);
        assertTrue(context.getApplicationInfo().targetSdkVersion <= 34);
    }
}
