// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

/** What the stand-in's interstitial, rewarded and native ads share: a load never fills. */
abstract class NoFillAd implements Ad {
    AdListener listener;
    private boolean destroyed;

    void reportNoFill() {
        NoFill.report(this, listener);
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
