/*
 * Entry for one interstitial ad: load queues an InterstitialLoader, show plays the ad, and destroy
 * queues an InterstitialDestroyer. The ad field is filled by the loader on a cache hit or by its
 * listener on success.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdExecutor;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdEntry extends FacebookCacheEntry {

    InterstitialAd interstitialAd;

    @Override
    public void destroy() {
        FacebookCache.getInstance().remove(this.placementId);
        if (this.interstitialAd != null) {
            AdExecutor.execute(new InterstitialDestroyer(this));
        }
    }

    @Override
    public void load(Context context, String placementId, AdCallback listener, boolean testMode) {
        this.placementId = placementId;
        AdExecutor.execute(new InterstitialLoader(this, placementId, listener, testMode, context));
    }

    @Override
    public void show(AdCallback callback) {
        // The entry leaves the cache before the ad's state is checked.
        super.show(callback);
        if (this.interstitialAd != null) {
            // An ad that is not loaded, or has been invalidated, is silently not shown, and by
            // then the entry is already out of the cache.
            if (this.interstitialAd.isAdLoaded() && !this.interstitialAd.isAdInvalidated()) {
                this.interstitialAd.show();
            }
        }
    }

    @Override
    protected Object getAd() {
        return interstitialAd;
    }

    @Override
    public boolean isValid() {
        // All three checks are needed, since a non-null ad may be unloaded or invalidated.
        return interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
    }
}
