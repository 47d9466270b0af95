/*
 * A singleton that holds the app context and the ad settings the SDK was started with. Both
 * getters return null until those fields are filled, so callers must handle null.
 */
package com.a.a.a.analytics;

import android.content.Context;

import app.ads.base.AdSettings;

/**
 * The context and settings the SDK was started with; empty until it is started.
 */
public class SdkEnvironment {
    private static final SdkEnvironment instance = new SdkEnvironment();
    private Context context;
    private AdSettings settings;

    public static SdkEnvironment getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public AdSettings getSettings() {
        return settings;
    }
}
