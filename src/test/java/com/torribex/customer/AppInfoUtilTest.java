/*
 * Checks under Robolectric that AppInfoUtil.getVersionCode returns the same version code that the
 * package manager reports for the app's own package.
 */
package com.torribex.customer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilTest {

    @Test
    public void versionCodeMatchesManifest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode,
                AppInfoUtil.getVersionCode());
    }
}
