/*
 * Logs a message followed by its arguments under the tag Sync. deepToString also prints nested
 * arrays, so info("x", 1, new int[]{2}) logs "x [1, [2]]".
 */
package com.a.a.a.analytics;

import android.util.Log;

import java.util.Arrays;

class SyncLog {
    static void info(String message, Object... args) {
        Log.i("Sync", message + " " + Arrays.deepToString(args));
    }

    static void error(String message, Object... args) {
        Log.e("Sync", message + " " + Arrays.deepToString(args));
    }
}
