/*
 * Wraps one private SharedPreferences file named settings; init must run first, because get and
 * put use the static handle it sets.
 */
package com.welvitec.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        // Reads through getAll, so a value of any stored type comes back as is; def applies only
        // when the key is absent.
        Object value = sp.getAll().get(key);
        return value == null ? def : value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp.edit();
        if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            // Any other type is cast to String, so passing a Double throws ClassCastException.
            e.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background.
        e.apply();
    }
}
