/*
 * Shows the site in a WebView, opening the page a tapped push passed in through the "url" extra or
 * else the home page, then starts an optional update check and, on newer Android, asks for
 * notification permission.
 */
package com.torribex.customer;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {

    /**
     * Package-visible so MainActivityTest can compare the loaded page against it.
     */
    static final String HOME_URL = "https://torribex.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());

        // A tapped push hands its url here (MyFirebaseMessagingService).
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : HOME_URL);

        UpdateChecker.checkForOptionalUpdate(this);

        // From API 33 pushes show only once the user allows notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Request code 0 is never read in this class, and the answer only decides whether
            // later pushes appear.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }
}
