/*
 * Passes SDK events for one native banner load on to the NativeBannerLoader's callback, skipping
 * them when it is null. On load the ad is stored in the entry and the entry is cached, and on
 * impression the entry leaves the cache. Media completion becomes onContentSet.
 */
package ads.facebook;

import ads.core.LoadError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class NativeBannerListener implements NativeAdListener {

    final NativeBannerLoader loader;
    final NativeBannerAd nativeBannerAd;

    NativeBannerListener(NativeBannerLoader loader, NativeBannerAd nativeBannerAd) {
        this.loader = loader;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loader.listener != null) {
            // The error code is converted by string concatenation, so 2 gives "2".
            loader.listener.onLoadFailed(new LoadError(adError.getErrorMessage(), adError.getErrorCode() + ""));
        }
        nativeBannerAd.setAdListener(null);
        // Tears down the ad created for this attempt without touching the entry.
        nativeBannerAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad instanceof NativeBannerAd) {
            loader.entry.nativeBannerAd = (NativeBannerAd) ad;
        }
        // The cache key comes from entry.placementId, which NativeBannerEntry.load sets.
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
