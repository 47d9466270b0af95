// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean destroyed;

    public enum MediaCacheFlag {
        NONE, ALL
    }

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        NoFill.report(this, listener);
    }

    public void unregisterView() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }
}
