/*
 * Checks that SharedPrefHelper keeps strings in the "user_data" preferences file and that absent,
 * deleted and cleared keys all read as "" and not null.
 */
package com.torribex.customer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addedValueIsKeptInUserData() {
        new SharedPrefHelper(context).addData("phone", "0170000000");

        // A second helper instance and a direct read of the file both see the value, so it lives
        // in the file and not in the helper object.
        assertEquals("0170000000", new SharedPrefHelper(context).getData("phone"));
        assertEquals("0170000000",
                context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("phone", null));
    }

    @Test
    public void missingDeletedAndClearedKeysReadEmpty() {
        SharedPrefHelper helper = new SharedPrefHelper(context);
        helper.addData("a", "1");
        helper.addData("b", "2");

        assertEquals("", helper.getData("never"));
        helper.deleteData("a");
        assertEquals("", helper.getData("a"));
        assertEquals("2", helper.getData("b"));
        // clearAllData empties the whole file, so "b", which survived the single delete, is gone
        // too.
        helper.clearAllData();
        assertEquals("", helper.getData("b"));
    }
}
