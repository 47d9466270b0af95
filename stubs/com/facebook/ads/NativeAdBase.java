// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends NoFillAd {

    public enum MediaCacheFlag {
        NONE, ALL
    }

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        reportNoFill();
    }

    /**
     * Empty here; the real one detaches the ad from its registered views.
     */
    public void unregisterView() {
    }
}
