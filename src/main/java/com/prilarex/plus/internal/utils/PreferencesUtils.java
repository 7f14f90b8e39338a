/*
 * Wraps one default MMKV instance in static getters and setters keyed by string. initPreferences
 * must run first. Until it has, each getter returns a fixed fallback and every write or removal
 * does nothing. The getters other than getBytes and getParcelable pass the same fallback as the
 * missing-key default, so to callers an absent key and an uninitialised store look alike.
 */
package com.prilarex.plus.internal.utils;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * SP 的封装
 */

public class PreferencesUtils {
    /**
     * 被封装的 sp 对象
     */
    private static MMKV sharedPreferences;

    public static double decodeDouble(String key){
        if (sharedPreferences == null){
            return 0;
        }else {
            return sharedPreferences.decodeDouble(key, 0);
        }
    }

    public static boolean getBoolean(String key){
        if (sharedPreferences == null){
            return false;
        }else {
            return sharedPreferences.decodeBool(key, false);
        }
    }

    public static byte[] getBytes(String key){
        if (sharedPreferences == null){
            return new byte[0];
        }else {
            return sharedPreferences.decodeBytes(key);
        }
    }

    public static float getFloat(String key) {
        if (sharedPreferences == null) {
            return (float) 0;
        } else {
            return sharedPreferences.decodeFloat(key, (float) 0);
        }
    }

    /**
     * -1, not 0, marks a missing int, so a stored -1 cannot be told apart from an absent key.
     */
    public static int getInt(String key) {
        if (sharedPreferences == null) {
            return -1;
        } else {
            return sharedPreferences.decodeInt(key, -1);
        }
    }

    public static long getLong(String key) {
        if (sharedPreferences == null) {
            return 0L;
        } else {
            return sharedPreferences.decodeLong(key, 0L);
        }
    }

    /**
     * MMKV rebuilds a stored parcelable only through its class, so the caller names it.
     */
    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass){
        if (sharedPreferences == null){
            return null;
        }else {
            return sharedPreferences.decodeParcelable(key, tClass);
        }
    }

    public static String getString(String key) {
        if (sharedPreferences == null) {
            return "";
        } else {
            return sharedPreferences.decodeString(key, "");
        }
    }

    public static Set<String> getStringSet(String key){
        if (sharedPreferences == null){
            return Collections.emptySet();
        }else {
            return sharedPreferences.decodeStringSet(key, Collections.emptySet());
        }
    }

    /**
     * 初始化
     * @param context 初始化使用的 Context
     */
    public static void initPreferences(Context context) {
            // A null context is ignored and leaves the store uninitialised; MMKV.initialize runs
            // before defaultMMKV because the default instance can only be opened once the library
            // is set up.
            if (context != null){
                MMKV.initialize(context);
                sharedPreferences = MMKV.defaultMMKV();
            }
    }

    /**
     * 存放一个 值
     * @param key 存放值的 key
     * @param value 要存储的 value 值
     */
    public static void put(String key, Object value) {
        // A null value is dropped; it does not remove the key.
        if (sharedPreferences != null && value != null) {
            // The branch follows the runtime type; types not listed, such as Short or a Set passed
            // as Object, are stored as their toString text and can then only be read with
            // getString.
            if (value instanceof String) {
                sharedPreferences.encode(key, (String) value);
            } else if (value instanceof Integer) {
                sharedPreferences.encode(key, ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                sharedPreferences.encode(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                sharedPreferences.encode(key, ((Float) value).floatValue());
            } else if (value instanceof Long) {
                sharedPreferences.encode(key, ((Long) value).longValue());
            } else if (value instanceof Double) {
                sharedPreferences.encode(key, ((Double) value).doubleValue());
            } else if (value instanceof byte[]){
                sharedPreferences.encode(key, (byte[]) value);
            } else {
                sharedPreferences.encode(key, value.toString());
            }
        }
    }

    /**
     * 根据 key 删除指定的对象
     * @param key 需要删除的对象的 key
     */
    public static void remove(String key) {
        if (sharedPreferences != null) {
            sharedPreferences.removeValueForKey(key);
        }
    }

    /**
     * 删除所有
     */
    public static void removeAll() {
        if (sharedPreferences != null) {
            // Clears every key in the default instance, including ones written outside this class.
            sharedPreferences.clearAll();
        }
    }


    /**
     * Chosen over put(String, Object) only when the argument's static type is a Set; the set is
     * stored as a string set for getStringSet.
     */
    public static void put(String key, Set<String> set) {
        if (sharedPreferences == null) {
            return ;
        } else {
            sharedPreferences.encode(key, set);
        }
    }

    /**
     * Likewise selected by static type; read it back with getParcelable and the same class.
     */
    public static void put(String key, Parcelable parcelable) {
        if (sharedPreferences == null) {
            return ;
        } else {
            sharedPreferences.encode(key, parcelable);
        }
    }
}
