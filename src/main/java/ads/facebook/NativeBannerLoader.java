/*
 * Carries out one native banner load. A valid cached NativeBannerAd is copied into the entry and
 * reported as an AdResult with no onLoadStart. Otherwise a new ad is created, given a
 * NativeBannerListener, announced through onLoadStart and loaded with all media cached.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdResult;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

class NativeBannerLoader implements Runnable {

    final String placementId;
    final AdCallback listener;
    final boolean testMode;
    final Context context;

    final NativeBannerEntry entry;

    NativeBannerLoader(NativeBannerEntry entry, String placementId, AdCallback listener, boolean testMode, Context context) {
        this.entry = entry;
        this.placementId = placementId;
        this.listener = listener;
        this.testMode = testMode;
        this.context = context;
    }

    @Override
    public void run() {
        // Yields the entry's nativeBannerAd only while it is loaded and not invalidated.
        Object cache = FacebookCache.getInstance().get(this.placementId);
        if (cache instanceof NativeBannerAd) {
            entry.nativeBannerAd = (NativeBannerAd) cache;
            if (listener != null) {
                listener.onLoaded(new AdResult(cache, placementId, true));
            }
            return;
        }

        if (this.testMode) {
            // Only enables test mode; it is never switched off here.
            AdInternalSettings.setTestMode(true);
        }

        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);
        NativeBannerListener pl = new NativeBannerListener(this, nativeBannerAd);
        // The listener is attached before loading so that no callback is missed.
        nativeBannerAd.setAdListener(pl);
        if (listener != null) {
            listener.onLoadStart(placementId);
        }
        nativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }
}
