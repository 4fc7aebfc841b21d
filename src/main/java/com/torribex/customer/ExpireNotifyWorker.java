/*
 * Runs when the delayed expiry work comes due. It reads the stored expiry date, puts a title and a
 * message naming that date into an intent, and starts FixedNotificationService in the foreground
 * to show them. It reports success in every case, and on API levels below 26 it starts no service.
 */
package com.torribex.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ExpireNotifyWorker extends Worker {

    public ExpireNotifyWorker(@NonNull Context context, @NonNull WorkerParameters params) {

        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        Intent intent =
                new Intent(getApplicationContext(),
                        FixedNotificationService.class);

        // The service shows these extras; the date is the one saved by MyFirebaseMessagingService.
        String expireDate =
                getApplicationContext()
                        .getSharedPreferences("app_data", Context.MODE_PRIVATE)
                        .getString("expire_date", "");

        intent.putExtra("title", "Service expiring soon");
        // With no stored date, the default "" leaves the message ending in "expires on ".
        intent.putExtra("message", "Your service expires on " + expireDate);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            getApplicationContext().startForegroundService(intent);
        }

        return Result.success();
    }
}
