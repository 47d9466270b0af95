/*
 * Receives SDK events for one banner load started by AdViewLoader and forwards them to the
 * loader's callback, skipping each one when that callback is null. On success the banner is put
 * into FacebookCache, and on impression it is taken out.
 */
package ads.facebook;

import ads.core.LoadError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

class AdViewListener implements AdListener {

    final AdViewLoader loader;
    final AdView adView;

    AdViewListener(AdViewLoader loader, AdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loader.listener != null) {
            // The numeric error code becomes a string by concatenation, so 3 becomes "3".
            loader.listener.onLoadFailed(new LoadError(adError.getErrorMessage(), adError.getErrorCode() + ""));
        }
        // The failed view is torn down here, and banner.adView is not set on this path.
        adView.setAdListener(null);
        adView.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad instanceof AdView) {
            loader.banner.adView = (AdView) ad;
        }
        // Keyed by banner.placementId, which BannerAd.load set before queuing the loader.
        FacebookCache.getInstance().put(loader.banner.placementId, loader.banner);
        if (loader.listener != null) {
            // Fresh loads pass the raw ad, whereas a cache hit in AdViewLoader passes an AdResult.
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
        // Dropping the entry keeps a shown view from being handed to a later load.
        FacebookCache.getInstance().remove(loader.banner.placementId);
        if (loader.listener != null) {
            loader.listener.onAdImpression();
        }
    }
}
