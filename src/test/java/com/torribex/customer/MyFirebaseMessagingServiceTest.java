/*
 * Feeds data-only messages to MyFirebaseMessagingService and checks what follows through
 * Robolectric shadows: notifications posted to the NotificationManager, work queued under the
 * "expire_notify" tag, the saved expiry date, and the foreground service started when a reminder
 * comes due. setUp installs a test WorkManager before every test, so push, expireWork and
 * daysAhead all work against a fresh queue. Id 9999 is the one slot shared by "fixed" pushes and
 * due reminders, so a later one replaces an earlier one and "remove" clears it.
 */
package com.torribex.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The synchronous executor does WorkManager's bookkeeping on the calling thread, so the
        // queue is final as soon as a push returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * Takes alternating keys and values; for example ("type", "remove") adds one data entry, and
     * an odd count would throw at keyValues[i + 1]. Each call sets up a new service instance, so
     * anything that must last between pushes has to live outside the service object.
     */
    private void push(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("42@fcm.googleapis.com");
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    /**
     * Blocks on the returned future and also lists cancelled work, which the replacement test
     * depends on.
     */
    private List<WorkInfo> expireWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag("expire_notify").get();
    }

    /**
     * Gives today plus the given number of days as yyyy-MM-dd in the default time zone; for
     * example, 5 adds 432,000,000 ms, and the long literal keeps the product from overflowing int.
     */
    private static String daysAhead(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(System.currentTimeMillis() + days * 86_400_000L);
    }

    @Test
    public void normalPushShowsNotificationThatOpensUrl() {
        push("title", "Hello", "body", "Your bill is ready", "url", "https://example.com/bill");

        List<Notification> all = notifications.getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("torribex_fcm_channel", n.getChannelId());
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your bill is ready", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.com/bill", tap.getStringExtra("url"));

        // Moves the clock so that the second push comes later, then checks that the first
        // notification's tap intent still carries the first url instead of being overwritten by
        // the second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        push("title", "Later", "body", "Another link", "url", "https://example.com/offer");
        assertEquals("https://example.com/bill", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void fixedPushReplacesPreviousFixedOne() {
        push("title", "First", "body", "a", "fixed", "1");
        push("title", "Second", "body", "b", "fixed", "1");

        // Both pushes use id 9999, so the second replaces the first.
        assertEquals(1, notifications.size());
        assertEquals("Second", notifications.getNotification(9999).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void removeCancelsOnlyTheFixedNotification() {
        push("title", "Fixed", "body", "a", "fixed", "1");
        push("title", "Normal", "body", "b");
        push("type", "remove");

        // The notification from the normal push has a different id and stays, which leaves exactly
        // one.
        assertNull(notifications.getNotification(9999));
        assertEquals(1, notifications.size());
    }

    @Test
    public void pushWithoutDataPostsNothing() {
        push();

        // An empty message posts nothing, not even a blank notification.
        assertEquals(0, notifications.size());
    }

    @Test
    public void expireUpdateSavesDateAndReplacesReminder() throws Exception {
        push("type", "expire_update", "expire_date", daysAhead(5));
        String date = daysAhead(10);
        push("type", "expire_update", "expire_date", date);

        assertEquals(date, app.getSharedPreferences("app_data", 0).getString("expire_date", null));
        WorkInfo pending = null;
        // The first reminder must show as CANCELLED and exactly one must be ENQUEUED, which proves
        // it was replaced and not doubled.
        for (WorkInfo info : expireWork()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                assertNull("only one reminder is queued", pending);
                pending = info;
            } else {
                assertEquals(WorkInfo.State.CANCELLED, info.getState());
            }
        }
        assertNotNull(pending);
        long due = DateUtil.getNotifyTime(date);
        // The 5 s tolerance covers the time between the service working out the delay and this
        // check; 10 days ahead gives 10:00 eight days from today.
        assertTrue(Math.abs(pending.getNextScheduleTimeMillis() - due) < 5_000);
    }

    @Test
    public void expireUpdateWithoutUsableDateSchedulesNothing() throws Exception {
        push("type", "expire_update");
        // A missing date and an unparseable one must both leave the queue empty.
        push("type", "expire_update", "expire_date", "soon");

        assertTrue(expireWork().isEmpty());
    }

    @Test
    public void dueReminderStartsFixedForegroundNotification() throws Exception {
        String date = daysAhead(3);
        push("type", "expire_update", "expire_date", date);
        // With the date 3 days ahead the reminder is due at 10:00 tomorrow; setInitialDelayMet
        // runs it now instead of waiting.
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(expireWork().get(0).getId());

        // The worker does not post the notification itself; it starts FixedNotificationService,
        // whose intent is replayed here into a real service instance.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FixedNotificationService.class.getName(), started.getComponent().getClassName());
        FixedNotificationService service =
                Robolectric.buildService(FixedNotificationService.class, started).create().startCommand(0, 1).get();

        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(9999, shadowOf(service).getLastForegroundNotificationId());
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals("permanent_channel", n.getChannelId());
        // The ongoing flag keeps the user from swiping the reminder away.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(date));
        // A restart after the process is killed must hand the service its extras again.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(started, 0, 2));
    }
}
