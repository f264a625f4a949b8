/*
 * Every call opens the same private preferences file.
 */
package demo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps Boolean and Long settings in SharedPreferences.
 */
public class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("demo", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // getAll hands back the stored object as it is, so its type need not match the default's
        // type; a missing key gives defaultValue.
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any value that is not a Boolean is cast to Long, so passing an Integer throws
            // ClassCastException.
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }
}
