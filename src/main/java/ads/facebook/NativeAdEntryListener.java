/*
 * Relays SDK events for one native ad load to the NativeAdLoader's callback, each guarded by a
 * null check. Success puts the ad into the entry and the entry into FacebookCache, and an
 * impression takes it back out. Finished media downloads are reported as onContentSet.
 */
package ads.facebook;

import ads.core.LoadError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

class NativeAdEntryListener implements NativeAdListener {

    final NativeAdLoader loader;
    final NativeAd nativeAd;

    NativeAdEntryListener(NativeAdLoader loader, NativeAd nativeAd) {
        this.loader = loader;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loader.listener != null) {
            // The error code is concatenated into a string, so 12 becomes "12".
            loader.listener.onLoadFailed(new LoadError(adError.getErrorMessage(), adError.getErrorCode() + ""));
        }
        nativeAd.setAdListener(null);
        // Destroys the ad made for this attempt and leaves NativeAdEntry.nativeAd untouched.
        nativeAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad instanceof NativeAd) {
            loader.entry.nativeAd = (NativeAd) ad;
        }
        FacebookCache.getInstance().put(loader.entry.placementId, loader.entry);
        if (loader.listener != null) {
            // Fresh loads report the raw ad, and cache hits report an AdResult.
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
        FacebookCache.getInstance().remove(loader.entry.placementId);
        if (loader.listener != null) {
            loader.listener.onAdImpression();
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (loader.listener != null) {
            loader.listener.onContentSet(ad);
        }
    }
}
