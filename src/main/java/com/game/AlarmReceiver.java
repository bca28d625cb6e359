/*
 * Turns a broadcast carrying "header", "content" and "id" extras into a high-importance status-bar
 * notification. onReceive passes the intent to showNotification, which creates the channel, builds
 * the notification and adds a tap action that opens AndroidLauncher with the same id.
 */
package com.game;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mahjonganimal.R;

public class AlarmReceiver extends BroadcastReceiver {


    public void showNotification(Context context, String header, String content, Intent intentExtras) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on; re-creating one with the same id does not make a
            // duplicate.
            NotificationChannel channel = new NotificationChannel("channel-01", "Gift Notification", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(header)
                .setAutoCancel(true)
                .setContentText(content);
        TaskStackBuilder mTaskStackBuilder = TaskStackBuilder.create(context);
        Intent mIntent = new Intent(context, AndroidLauncher.class);
        // A missing "id" extra becomes 0.
        mIntent.putExtra("id", intentExtras.getIntExtra("id", 0));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mTaskStackBuilder.addNextIntent(mIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, each new alarm overwrites the extras of the
        // earlier pending intent.
        PendingIntent mPendingIntent = mTaskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(mPendingIntent);
        // The fixed id 1 makes each new notification replace the previous one rather than stack.
        manager.notify(1, builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("TEST", "TEST");
        showNotification(context,intent.getStringExtra("header"),intent.getStringExtra("content"), intent);
    }
}
