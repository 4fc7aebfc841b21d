/*
 * Starts MainActivity under Robolectric with different intents and reads back the last URL its
 * WebView loaded, checking that a launch opens the home page and that a push's "url" extra
 * replaces it.
 */
package com.torribex.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so onCreate has already called loadUrl when the
     * shadow is read.
     */
    private String loadedUrl(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void launcherOpensHomePage() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torribex.customer");
        // Also proves that the launcher entry points at MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(MainActivity.HOME_URL, loadedUrl(launch));
    }

    @Test
    public void pushedUrlIsLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("url", "https://example.com/offer");
        assertEquals("https://example.com/offer", loadedUrl(intent));
    }
}
