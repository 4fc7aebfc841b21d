/*
 * Queues one ExpireNotifyWorker run after the given delay in milliseconds. The work is tagged
 * "expire_notify" so MyFirebaseMessagingService can cancel earlier runs by tag before queueing a
 * new one.
 */
package com.torribex.customer;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class ExpireScheduler {

    public static void schedule(Context context,
                                long delayMillis) {

        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(
                        ExpireNotifyWorker.class)
                        .setInitialDelay(
                                delayMillis,
                                TimeUnit.MILLISECONDS)
                        .addTag("expire_notify")
                        .build();

        // enqueue does not replace existing work, so each call adds one more pending run unless
        // the tag was cancelled first.
        WorkManager.getInstance(context)
                .enqueue(work);
    }
}
