package com.torribex.customer;

public class AppInfoUtil {

    /**
     * Returned as a fixed value, not read from the installed package.
     */
    public static int getVersionCode() {
        // Hardcoded version code
        return 8;
    }
}
