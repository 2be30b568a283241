/*
 * Reads and writes string, boolean and int settings in one private preferences file, opened on
 * each call through the application context held in EyesApplication.sContext.
 */
package cn.sytavia.eyes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.sytavia.eyes.config.EyesApplication;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SPUtil {
    private static final String FILE_NAME = "eyes_settings";

    /**
     * EyesApplication.sContext must be set before the first read or write.
     */
    private static SharedPreferences sp() {
        return EyesApplication.sContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string here, as false from getBoolean and as 0 from
        // getInt.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply writes to disk in the background, but the next read from the same file already
        // sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
