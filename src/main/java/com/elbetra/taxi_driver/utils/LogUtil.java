/*
 * Forwards debug messages to Log.d only while the compile-time constant IS_DEBUG is true.
 */
package com.elbetra.taxi_driver.utils;

import android.util.Log;

public class LogUtil {
    public static final boolean IS_DEBUG = true;

    public static void d(String tag, String msg) {
        if (IS_DEBUG) Log.d(tag, msg);
    }
}
