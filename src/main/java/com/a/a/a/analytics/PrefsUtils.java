/*
 * Typed storage helpers over SharedPreferences, where the value's runtime type picks the putter
 * and the default's runtime type picks the getter. Calls without a file name use one default file,
 * whose name StringDecoder produces at class load. Writes go through ApplyCompat, which calls
 * apply reflectively when the method is found and directly otherwise. Each method with a file name
 * catches its own exceptions, so failures do not reach callers, and reads that throw return the
 * given default.
 */
package com.a.a.a.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtils {
    private static final String prefsName = StringDecoder.decode("");
    /**
     * Holder class: applyMethod is looked up once, when ApplyCompat is first used.
     */
    private static class ApplyCompat {
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                if (DebugFlags.enabled) {
                    e.printStackTrace();
                }
                return null;
            }
        }

        /**
         * A successful reflective call returns early. If that call throws, the direct
         * editor.apply() below runs as a second attempt, and a null method goes straight there.
         */
        static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                if (DebugFlags.enabled) {
                    e.printStackTrace();
                }
            } catch (IllegalAccessException e) {
                if (DebugFlags.enabled) {
                    e.printStackTrace();
                }
            } catch (InvocationTargetException e) {
                if (DebugFlags.enabled) {
                    e.printStackTrace();
                }
            }
            editor.apply();
        }
    }

    public static void remove(Context context, String key) {
        remove(context, key, prefsName);
    }

    public static void put(Context context, String key, Object object) {
        put(context, key, object, prefsName);
    }

    public static void put(Context context, String key, Object object, String prefsName) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            // Unlisted types such as Double are stored as their toString text, so 2.5 becomes the
            // string 2.5. A null object throws here and nothing is written.
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                editor.putString(key, object.toString());
            }
            ApplyCompat.applyEditor(editor);
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                e.printStackTrace();
            }
        }
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue, prefsName);
    }

    public static Object get(Context context, String key, Object defaultValue, String prefsName) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // The default picks the getter, so reading a key stored as an int with a String
            // default throws ClassCastException, and the catch then returns the default.
            if (defaultValue instanceof String) {
                return preferences.getString(key, (String) defaultValue);
            }
            if (defaultValue instanceof Integer) {
                return preferences.getInt(key, (Integer) defaultValue);
            }
            if (defaultValue instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) defaultValue);
            }
            if (defaultValue instanceof Float) {
                return preferences.getFloat(key, (Float) defaultValue);
            }
            if (defaultValue instanceof Long) {
                return preferences.getLong(key, (Long) defaultValue);
            }
            // A null default or an unsupported type such as Double returns null, even when the key
            // holds a value.
            return null;
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                e.printStackTrace();
            }
            return defaultValue;
        }
    }

    public static void remove(Context context, String key, String prefsName) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.remove(key);
            ApplyCompat.applyEditor(editor);
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                e.printStackTrace();
            }
        }
    }
}
