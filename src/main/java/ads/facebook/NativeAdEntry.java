/*
 * Entry for one native ad. load stores the id and context and queues a NativeAdLoader, destroy
 * removes the cache entry and queues a NativeAdDestroyer, and validity needs a loaded,
 * non-invalidated ad.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdExecutor;

import com.facebook.ads.NativeAd;

public class NativeAdEntry extends FacebookCacheEntry {

    private Context context;
    NativeAd nativeAd;


    @Override
    public void destroy() {
        // Cache removal happens at once, while teardown of the ad runs later on AdExecutor.
        FacebookCache.getInstance().remove(this.placementId);
        if (this.nativeAd != null) {
            AdExecutor.execute(new NativeAdDestroyer(this));
        }
    }

    @Override
    public void load(Context context, String placementId, AdCallback listener, boolean testMode) {
        this.placementId = placementId;
        // The loader gets the context passed in directly, not this field.
        this.context = context;
        AdExecutor.execute(new NativeAdLoader(this, placementId, listener, testMode, context));
    }

    @Override
    protected Object getAd() {
        return this.nativeAd;
    }

    @Override
    public boolean isValid() {
        return nativeAd != null && nativeAd.isAdLoaded() && !nativeAd.isAdInvalidated();
    }
}
