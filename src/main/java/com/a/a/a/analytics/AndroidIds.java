/*
 * Reads the device's ANDROID_ID from Settings.Secure, and returns null without any lookup when the
 * context is null.
 */
package com.a.a.a.analytics;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIds {
    public static String getAndroidId(Context context) {
        return context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
    }
}
