/*
 * Wraps the private "user_data" preference file, which is separate from the "app_data" file the
 * expiry flow uses. Its string put, get, remove and clear operations each apply immediately.
 */
package com.torribex.customer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {

    private static final String PREF_NAME = "user_data";
    private SharedPreferences sharedPreferences;
    /**
     * One editor is created per helper and reused by every write. Each method stages its change
     * and then applies it right away.
     */
    private SharedPreferences.Editor editor;

    // Constructor: Context yahan se receive hota hai
    public SharedPrefHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void addData(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public String getData(String key) {
        // A missing key yields "" rather than null.
        return sharedPreferences.getString(key, "");
    }

    public void deleteData(String key) {
        editor.remove(key);
        editor.apply();
    }

    public void clearAllData() {
        editor.clear();
        editor.apply();
    }
}
