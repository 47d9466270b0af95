/*
 * A singleton that stores the given source under the preference key "strategy". The context passed
 * to the first getInstance call is kept for the life of the process, and later contexts are
 * ignored.
 */
package com.a.a.a.analytics;

import android.content.Context;

/**
 * Keeps the attribution source that decides the ad strategy.
 */
public class StrategyManager {
    private static StrategyManager instance;
    private final Context context;

    private StrategyManager(Context context) {
        this.context = context;
    }

    public static synchronized StrategyManager getInstance(Context context) {
        if (instance == null) {
            instance = new StrategyManager(context);
        }
        return instance;
    }

    public void saveStrategy(String source) {
        PrefsUtils.put(context, "strategy", source);
    }
}
