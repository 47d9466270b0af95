/*
 * Runs one banner load. It reuses a cached AdView that has no parent and reports it as an
 * AdResult; otherwise it builds a new AdView at the banner's size, attaches an AdViewListener and
 * starts loading. That listener reads this loader's fields while callbacks arrive.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdResult;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

class AdViewLoader implements Runnable {

    final String placementId;
    final AdCallback listener;
    final boolean testMode;
    final Context context;
    final BannerAd banner;

    AdViewLoader(BannerAd banner, String placementId, AdCallback listener, boolean testMode, Context context) {
        this.banner = banner;
        this.placementId = placementId;
        this.listener = listener;
        this.testMode = testMode;
        this.context = context;
    }

    @Override
    public void run() {
        Object cache = FacebookCache.getInstance().get(this.placementId);
        // get returns the cached entry's getAd(), which for BannerAd is its AdView.
        if (cache instanceof AdView) {
            // A cached view is only reused while it is not attached to a parent.
            if (((AdView) cache).getParent() == null) {
                banner.adView = (AdView) cache;
                if (listener != null) {
                    listener.onLoaded(new AdResult(cache, placementId, true));
                }
                return;
            }
        }

        if (this.testMode) {
            // Test mode is only switched on here, never back off.
            AdInternalSettings.setTestMode(true);
        }

        AdView adView = new AdView(context, this.placementId, banner.adSize);
        // The listener is attached before loadAd so that no early callback is missed.
        adView.setAdListener(new AdViewListener(this, adView));
        if (listener != null) {
            listener.onLoadStart(placementId);
        }
        adView.loadAd();
    }
}
