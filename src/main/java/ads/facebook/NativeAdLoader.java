/*
 * Performs one native ad load for a NativeAdEntry. A valid cached NativeAd is reused and reported
 * as an AdResult. Otherwise a new NativeAd is created, wired to a NativeAdEntryListener that reads
 * this loader's fields, announced via onLoadStart and loaded.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdResult;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.settings.AdInternalSettings;

class NativeAdLoader implements Runnable {

    final String placementId;
    final AdCallback listener;
    final boolean testMode;
    final Context context;

    final NativeAdEntry entry;

    NativeAdLoader(NativeAdEntry entry, String placementId, AdCallback listener, boolean testMode, Context context) {
        this.entry = entry;
        this.placementId = placementId;
        this.listener = listener;
        this.testMode = testMode;
        this.context = context;
    }

    @Override
    public void run() {
        Object cache = FacebookCache.getInstance().get(this.placementId);
        // The cached path returns without calling onLoadStart.
        if (cache instanceof NativeAd) {
            entry.nativeAd = (NativeAd) cache;
            if (listener != null) {
                listener.onLoaded(new AdResult(cache, placementId, true));
            }
            return;
        }

        if (this.testMode) {
            // Test mode is switched on only when requested, never reset.
            AdInternalSettings.setTestMode(true);
        }

        NativeAd nativeAd = new NativeAd(context, placementId);
        NativeAdEntryListener pl = new NativeAdEntryListener(this, nativeAd);
        nativeAd.setAdListener(pl);
        if (listener != null) {
            listener.onLoadStart(placementId);
        }
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media, and completion arrives
        // as onMediaDownloaded.
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }
}
