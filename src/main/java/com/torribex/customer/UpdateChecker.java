/*
 * Holds an optional-update prompt. checkForOptionalUpdate has an empty body, and showUpdateDialog
 * builds a dialog whose Update button opens the given url.
 */
package com.torribex.customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class UpdateChecker {

    public static void checkForOptionalUpdate(Activity activity) {
        // Update check is disabled
    }

    private static void showUpdateDialog(Activity activity, String url) {
        // Because the dialog is cancelable, pressing back dismisses it just like the Later button.
        new AlertDialog.Builder(activity)
                .setTitle("Update Available")
                .setMessage("A new version of this app is available on Play Store.\nWould you like to update now?")
                .setCancelable(true)
                .setPositiveButton("Update", (dialog, which) -> {
                    // ACTION_VIEW lets the system choose an app for the url. If no installed app
                    // can handle it, startActivity throws ActivityNotFoundException.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(browserIntent);
                })
                .setNegativeButton("Later", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
