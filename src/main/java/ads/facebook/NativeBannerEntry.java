/*
 * Entry for one native banner ad, following the NativeAdEntry pattern: load records the id and
 * context and queues a NativeBannerLoader, and destroy drops the cache entry and queues a
 * NativeBannerDestroyer.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdExecutor;

import com.facebook.ads.NativeBannerAd;

public class NativeBannerEntry extends FacebookCacheEntry {

    private Context context;
    NativeBannerAd nativeBannerAd;


    @Override
    public void destroy() {
        FacebookCache.getInstance().remove(this.placementId);
        if (this.nativeBannerAd != null) {
            AdExecutor.execute(new NativeBannerDestroyer(this));
        }
    }

    @Override
    public void load(Context context, String placementId, AdCallback listener, boolean testMode) {
        // Set before queuing because the listener caches the entry under it.
        this.placementId = placementId;
        this.context = context;
        AdExecutor.execute(new NativeBannerLoader(this, placementId, listener, testMode, context));
    }

    @Override
    protected Object getAd() {
        return this.nativeBannerAd;
    }

    @Override
    public boolean isValid() {
        // Only a loaded, non-invalidated ad counts, so otherwise FacebookCache.get returns null.
        return nativeBannerAd != null && nativeBannerAd.isAdLoaded() && !nativeBannerAd.isAdInvalidated();
    }
}
