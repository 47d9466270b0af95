/*
 * Owns one UnifiedNativeAd for a placement, together with the AdSettings that pick the AdChoices
 * corner. NativeAdLoader loads on the AdExecutor and UnifiedAdLoadListener stores the ad and
 * caches this entry. destroy removes the cache entry and destroys the ad on the executor.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.core.AdCallback;
import ads.core.AdExecutor;
import app.ads.base.AdSettings;

/**
 * 用于Admob Native ad 资源封装和操作
 */
public class NativeAdAdapter extends CacheEntry{

    UnifiedNativeAd nativeAd;
    /**
     * NativeAdLoader reads getNativeAdOptions() from this to choose the AdChoices placement.
     */
    AdSettings config;

    private Context context;

    public NativeAdAdapter(AdSettings config) {
        this.config = config;
    }

    @Override
    public void destroy() {

        AdCache.getInstance().remove(placementId);

        if(nativeAd != null) {
            AdExecutor.execute(new NativeDestroyTask(this));
        }
    }

    @Override
    public void load(Context c, String id, AdCallback cb, boolean testMode) {
        this.context = c;
        // Set before the loader is queued, because the listener uses it as the cache and timestamp
        // key.
        this.placementId = id;

        AdExecutor.execute(new NativeAdLoader(this, id,cb, c, testMode));
    }

    @Override
    protected Object getAd() {
        return nativeAd;
    }

}
