/*
 * Serves an ad request only from units already held in AdUnitCache for the placement. It never
 * starts a network load.
 */
package com.a.a.a.analytics;

import android.content.Context;

import app.ads.core.AdEventListener;

/**
 * Answers an ad request from the ad units that the sync has cached for the placement.
 */
public class CachedAdLoader {

    public void loadAd(Context context, String placementId, AdEventListener listener) {
        AdUnit adUnit = AdUnitCache.getInstance().findAdUnit(placementId);
        // The cache lookup has already run, but without a listener nothing is reported.
        if (listener == null) {
            return;
        }
        if (adUnit != null && adUnit.isLoaded()) {
            listener.onAdLoaded(adUnit);
        } else {
            // A unit that is missing or not yet loaded is reported as "no fill" when the device is
            // online and as "no network" otherwise.
            listener.onAdError(DeviceUtils.isNetworkAvailable(context) ? "no fill" : "no network");
        }
    }
}
