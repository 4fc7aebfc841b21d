/*
 * Runs as a foreground service whose one ongoing notification shows the "title" and "message"
 * extras of the intent that started it. Each start creates the low-importance channel, rebuilds
 * the notification and posts it again under the same id. A later start therefore replaces the text
 * instead of adding a second notification.
 */
package com.torribex.customer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class FixedNotificationService extends Service {

    private static final String CHANNEL = "permanent_channel";
    /**
     * Equal to MyFirebaseMessagingService's FIXED_NOTIFICATION_ID, so that class's fixed pushes
     * and cancels use this same id.
     */
    private static final int ID = 9999;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On API 26 and above, the channel must exist before the notification is posted, or the
        // notification is not shown.
        createChannel();

        Notification notification =
                new NotificationCompat.Builder(this, CHANNEL)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(intent.getStringExtra("title"))
                        .setContentText(intent.getStringExtra("message"))
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE)
                        .build();

        // A service launched with startForegroundService, as ExpireNotifyWorker does, must call
        // startForeground promptly, or the system stops the app with an error.
        startForeground(ID, notification);

        // Restarted after its process is killed, the service gets this intent again, with its extras.
        return START_REDELIVER_INTENT;
    }

    private void createChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel ch =
                    new NotificationChannel(
                            CHANNEL,
                            "Permanent Service",
                            NotificationManager.IMPORTANCE_LOW
                    );

            getSystemService(NotificationManager.class)
                    .createNotificationChannel(ch);
        }
    }

    @Override
    public IBinder onBind(Intent i) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
