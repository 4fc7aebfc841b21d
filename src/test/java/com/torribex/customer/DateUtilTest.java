/*
 * Pins down DateUtil.getNotifyTime: a yyyy-MM-dd expiry day gives 10:00 local time two days
 * earlier, even across a month boundary, and text that is not a date gives 0.
 */
package com.torribex.customer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtilTest {

    @Test
    public void notifyTimeIsTenOClockTwoDaysBeforeExpiry() {
        long expected = new GregorianCalendar(2026, Calendar.FEBRUARY, 27, 10, 0, 0).getTimeInMillis();

        assertEquals(expected, DateUtil.getNotifyTime("2026-03-01"));
    }

    @Test
    public void textThatIsNotADateGivesZero() {
        assertEquals(0, DateUtil.getNotifyTime("next week"));
        assertEquals(0, DateUtil.getNotifyTime(""));
    }
}
