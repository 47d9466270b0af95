/*
 * A singleton that holds the app key and the app's AppsFlyer conversion listener. Both getters
 * return null until the fields are set.
 */
package com.a.a.a.analytics;

import com.appsflyer.AppsFlyerConversionListener;

/**
 * What the app gave the SDK at start: its key and its own attribution listener.
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();
    private AppsFlyerConversionListener tracker;
    private String appKey;

    public static SdkInitializer getInstance() {
        return instance;
    }

    public AppsFlyerConversionListener getTracker() {
        return tracker;
    }

    public String getAppKey() {
        return appKey;
    }
}
