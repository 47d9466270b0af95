/*
 * Forwards SDK events for one interstitial load to the InterstitialLoader's callback, skipping
 * each when the callback is null. A successful load stores the ad in the entry and caches the
 * entry, and an impression removes it from the cache. Display and dismiss map to onAdOpened and
 * onAdClosed.
 */
package ads.facebook;

import ads.core.LoadError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {

    final InterstitialLoader loader;
    final InterstitialAd interstitialAd;

    InterstitialListener(InterstitialLoader loader, InterstitialAd interstitialAd) {
        this.loader = loader;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loader.listener != null) {
            // The error code becomes a string by concatenation, so 7 gives "7".
            loader.listener.onLoadFailed(new LoadError(adError.getErrorMessage(), adError.getErrorCode() + ""));
        }
        // Only the ad built for this load is destroyed, and the entry's field is left as it was.
        interstitialAd.setAdListener(null);
        interstitialAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad instanceof InterstitialAd) {
            loader.entry.interstitialAd = (InterstitialAd) ad;
        }
        // The entry itself is cached, so a later get returns its interstitialAd.
        FacebookCache.getInstance().put(loader.entry.placementId, loader.entry);
        if (loader.listener != null) {
            loader.listener.onLoaded(ad);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (loader.listener != null) {
            loader.listener.onAdClicked();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Dropping the entry here keeps a shown ad from being reused by a later load.
        FacebookCache.getInstance().remove(loader.entry.placementId);
        if (loader.listener != null) {
            loader.listener.onAdImpression();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (loader.listener != null) {
            loader.listener.onAdOpened();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (loader.listener != null) {
            loader.listener.onAdClosed();
        }
    }
}
