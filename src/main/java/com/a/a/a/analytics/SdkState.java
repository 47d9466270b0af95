/*
 * A singleton that holds the AdTracker for ad events. getListener returns null while tracking is
 * off.
 */
package com.a.a.a.analytics;

/**
 * The SDK's tracker of ad events; none is set unless tracking is on.
 */
public class SdkState {
    private static final SdkState instance = new SdkState();
    private AdTracker listener;

    public static SdkState getInstance() {
        return instance;
    }

    public AdTracker getListener() {
        return listener;
    }
}
