/*
 * Each call opens the named file in MODE_PRIVATE and reads or writes one key; PREF_FILE names one
 * file callers can pass.
 */
package photogrid.photocollage.processing;

import android.content.Context;

/**
 * String values kept in named SharedPreferences files.
 */
public class PrefUtil {

    public static final String PREF_FILE = "app_pref";

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply updates memory at once and writes to disk in the background. Passing a null value
        // removes the key.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
