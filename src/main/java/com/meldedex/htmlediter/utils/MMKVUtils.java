package com.meldedex.htmlediter.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept in MMKV. init must run before the first read or write.
 */
public final class MMKVUtils {

    private static MMKV sMMKV;

    private MMKVUtils() {
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        sMMKV = MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sMMKV.decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sMMKV.encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return sMMKV.decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        sMMKV.encode(key, value);
    }

    public static void remove(String key) {
        sMMKV.removeValueForKey(key);
    }
}
