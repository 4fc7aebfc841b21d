/*
 * Receives data push messages and routes them by their "type" field. "expire_update" stores a new
 * expiry date and plans the reminder again, "remove" clears the fixed notification, and any other
 * type posts a visible notification. The expiry path calls DateUtil for the reminder time and
 * ExpireScheduler for the delayed work. It also shares the "app_data" preference file with
 * ExpireNotifyWorker and the "expire_notify" work tag with ExpireScheduler.
 */
package com.torribex.customer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService
        extends FirebaseMessagingService {

    private static final String CHANNEL_ID =
            "torribex_fcm_channel";

    /**
     * Same value as FixedNotificationService's ID, so fixed pushes, cancels and the service's
     * notification all use one notification id.
     */
    private static final int FIXED_NOTIFICATION_ID =
            9999;

    @Override
    public void onNewToken(@NonNull String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a data payload, such as notification-only ones, are dropped here, so
        // every branch below reads its fields from getData().
        if (remoteMessage.getData().isEmpty()) return;

        // A missing type gives null. Null matches neither check below, so it falls through to a
        // normal notification.
        String type = remoteMessage.getData().get("type");

        // 🔴 EXPIRE UPDATE (silent)
        if ("expire_update".equals(type)) {

            handleExpireUpdate(remoteMessage);
            return;
        }

        // 🔴 REMOVE NOTIFICATION
        if ("remove".equals(type)) {

            cancelFixedNotification();
            return;
        }

        // 🔴 NORMAL NOTIFICATION
        handleNormalNotification(remoteMessage);
    }

    private void handleNormalNotification(
            RemoteMessage remoteMessage) {

        String title =
                remoteMessage.getData().get("title");

        String message =
                remoteMessage.getData().get("body");

        String url =
                remoteMessage.getData().get("url");

        // Only the exact string "1" marks a notification as fixed. An absent or different value
        // gives false.
        boolean fixed =
                "1".equals(
                        remoteMessage.getData()
                                .get("fixed"));

        sendNotification(title, message, url, fixed);
    }

    private void handleExpireUpdate(
            RemoteMessage remoteMessage) {

        String newExpireDate =
                remoteMessage.getData()
                        .get("expire_date");

        // 1️⃣ Save new expire date
        SharedPreferences pref =
                getSharedPreferences("app_data",
                        MODE_PRIVATE);

        // apply updates memory at once and writes to disk in the background. A null date removes
        // the key, so the worker would later read "".
        pref.edit()
                .putString("expire_date",
                        newExpireDate)
                .apply();

        // 2️⃣ Cancel old fixed notification
        cancelFixedNotification();

        // 3️⃣ Cancel old worker
        WorkManager.getInstance(this)
                .cancelAllWorkByTag("expire_notify");

        // 4️⃣ Schedule new notification
        if (newExpireDate == null) {
            // A message without expire_date still clears the old notification and the old work,
            // but schedules nothing new.
            return;
        }
        // 10:00 two days before the yyyy-MM-dd date, as a delay from now; 0 if it can't be parsed.
        long notifyTime = DateUtil.getNotifyTime(newExpireDate);
        // 0 is DateUtil's failure value, so an unparseable date leaves no reminder scheduled.
        if (notifyTime == 0) return;

        // The absolute reminder time becomes a delay from now. For example, a reminder three hours
        // ahead gives 10,800,000 ms.
        ExpireScheduler.schedule(this, notifyTime - System.currentTimeMillis());
    }

    private void sendNotification(String title,
                                  String message,
                                  String url,
                                  boolean fixed) {

        Intent intent =
                new Intent(this,
                        MainActivity.class);

        // The url extra is added only when it is non-empty, so a blank url leaves MainActivity
        // with no "url" key.
        if (url != null && !url.isEmpty()) {

            intent.putExtra("url", url);
        }

        // CLEAR_TOP removes any activities above an existing MainActivity in its task, so the tap
        // returns to that instance's position.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A time-based request code gives each notification its own PendingIntent, so an earlier,
        // still-visible notification keeps its own url extra.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        this,
                        (int) System.currentTimeMillis(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );

        Uri defaultSound =
                RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION);

        // setOnlyAlertOnce matters when an id is reused, as with fixed pushes. The replacement
        // then updates silently instead of sounding again.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(
                        this, CHANNEL_ID)
                        .setSmallIcon(
                                R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(defaultSound)
                        .setContentIntent(
                                pendingIntent)
                        .setPriority(
                                NotificationCompat.PRIORITY_HIGH)
                        .setOnlyAlertOnce(true);

        NotificationManager manager =
                (NotificationManager)
                        getSystemService(
                                Context.NOTIFICATION_SERVICE);

        // The channel is created before notify on API 26 and above. A repeated call with an
        // existing id keeps that channel's current importance, so IMPORTANCE_HIGH takes effect
        // only when the channel does not yet exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            "TorriBex Notifications",
                            NotificationManager.IMPORTANCE_HIGH
                    );

            channel.setLockscreenVisibility(
                    Notification.VISIBILITY_PUBLIC);

            manager.createNotificationChannel(channel);
        }

        int id;

        // Fixed pushes reuse one id, so each one replaces the last. Other pushes take the low 32
        // bits of the clock time as their id, so they stack beside earlier ones.
        if (fixed) {

            id = FIXED_NOTIFICATION_ID;

        } else {

            id = (int) System.currentTimeMillis();
        }

        manager.notify(id, builder.build());
    }

    /**
     * Used by both the "remove" and "expire_update" branches. Cancelling an id that has nothing
     * posted has no effect.
     */
    private void cancelFixedNotification() {

        NotificationManager manager =
                (NotificationManager)
                        getSystemService(
                                Context.NOTIFICATION_SERVICE);

        manager.cancel(
                FIXED_NOTIFICATION_ID);
    }
}
