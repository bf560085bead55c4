/*
 * Wraps one private preferences file, named by SETTING, with static typed getters and setters plus
 * whole-file clear and single-key remove. Every method opens the file afresh from the given
 * Context and does nothing when that Context is null; getters then return 0, false or an empty
 * string instead of the caller's default. Writes are saved with commit, which waits for the write
 * to finish, except remove, which uses apply.
 */
package com.dornevan.cxzjs.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 读写应用私有的SharedPreferences文件
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class SharedPrefsUtil {

    /**
     * Name of the preferences file every method uses; renaming it makes values stored under the
     * old name unreachable through this class.
     */
    public static final String SETTING = "bdvcd";

    /**
     * 保存long类型的数据
     */
    public static void putLongValue(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
            sp.putLong(key, value);
            // commit blocks until the write finishes and returns whether it succeeded; that result
            // is dropped here.
            sp.commit();
        }
    }

    /**
     * 保存int类型的数据
     */
    public static void putIntValue(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
            sp.putInt(key, value);
            sp.commit();
        }
    }

    /**
     * 保存String类型的数据
     */
    public static void putStringValue(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
            sp.putString(key, value);
            sp.commit();
        }
    }


    /**
     * 保存Boolean类型的数据
     */
    public static void putBooleanValue(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
            sp.putBoolean(key, value);
            sp.commit();
        }
    }


    /**
     * 获取long类型的数据
     */
    public static long getLongValue(Context context, String key, long defValue) {
        // Starts at 0 rather than defValue, so getLongValue(null, "k", 7) returns 0, not 7; with a
        // Context, a missing key yields defValue.
        long value = 0;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
            value = sp.getLong(key, defValue);
        }
        return value;
    }

    /**
     * 获取int类型的数据
     */
    public static int getIntValue(Context context, String key, int defValue) {
        int value = 0;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
            value = sp.getInt(key, defValue);
        }
        return value;
    }


    /**
     * 获取Boolean类型的数据
     */
    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        // As in the other getters, a null Context yields false even when defValue is true.
        boolean value = false;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
            value = sp.getBoolean(key, defValue);
        }
        return value;
    }

    /**
     * 获取String类型的数据
     */
    public static String getStringValue(Context context, String key, String defValue) {
        // A null Context yields "", not defValue, so even a null default comes back as "" in that
        // case.
        String value = "";
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
            value = sp.getString(key, defValue);
        }
        return value;
    }

    /**
     * 清除保存的数据
     */
    public static void clear(Context context) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit();
            // Removes every key in this file only; the app's other preference files are untouched.
            sp.clear();
            sp.commit();

        }
    }

    /**
     * 清除指定的数据
     */
    public static void remove(Context context, String key) {
        if (context != null) {
            SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE)
                    .edit();
            sp.remove(key);
            // apply updates the in-memory values at once but writes to disk in the background and
            // reports no result, unlike the commit used by the other writers.
            sp.apply();
        }
    }
}
