/*
 * Runs one interstitial load. A valid cached InterstitialAd is copied into the entry and reported
 * as an AdResult; otherwise a new ad is built, given an InterstitialListener, announced through
 * onLoadStart and loaded.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdResult;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

class InterstitialLoader implements Runnable {

    final String placementId;
    final AdCallback listener;
    final boolean testMode;
    final Context context;

    final InterstitialAdEntry entry;

    InterstitialLoader(InterstitialAdEntry entry, String placementId, AdCallback listener, boolean testMode, Context context) {
        this.entry = entry;
        this.placementId = placementId;
        this.listener = listener;
        this.testMode = testMode;
        this.context = context;
    }

    @Override
    public void run() {
        // Returns null unless the cached entry is valid, that is, loaded and not invalidated.
        Object cache = FacebookCache.getInstance().get(this.placementId);
        // The cached path returns without calling onLoadStart.
        if (cache instanceof InterstitialAd) {
            entry.interstitialAd = (InterstitialAd) cache;
            if (listener != null) {
                listener.onLoaded(new AdResult(cache, placementId, true));
            }
            return;
        }

        if (this.testMode) {
            // Only turns test mode on; a false flag leaves the setting as it was.
            AdInternalSettings.setTestMode(true);
        }

        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        // The listener is set before loadAd so that no callback is lost.
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd));
        if (listener != null) {
            listener.onLoadStart(placementId);
        }
        interstitialAd.loadAd();
    }
}
