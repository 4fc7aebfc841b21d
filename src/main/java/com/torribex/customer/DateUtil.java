/*
 * Turns a yyyy-MM-dd expiry string into the epoch millisecond time for a reminder at 10:00:00 two
 * days earlier, in the device's default time zone. It returns 0 for any string it cannot parse.
 */
package com.torribex.customer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long getNotifyTime(String expireDateString) {

        try {

            SimpleDateFormat format =
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            Date expireDate = format.parse(expireDateString);
            if (expireDate == null) return 0;

            Calendar calendar = Calendar.getInstance();
            // Subtracting two days rolls over month and year, so day 1 of a month lands on the
            // second-to-last day of the month before.
            calendar.setTime(expireDate);

            // 2 days before expire
            calendar.add(Calendar.DAY_OF_MONTH, -2);

            // 10:00 AM
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            // parse leaves the time at midnight with zero milliseconds, so after these sets the
            // result falls exactly on 10:00:00.
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            return calendar.getTimeInMillis();

        } catch (Exception e) {

            e.printStackTrace();
            return 0;
        }
    }
}
