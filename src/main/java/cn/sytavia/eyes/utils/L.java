/*
 * Logs error and debug messages under one shared tag; a null message is logged as the text null.
 */
package cn.sytavia.eyes.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "eyes";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
