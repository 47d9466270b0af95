/*
 * Owns one banner AdView for a placement. load queues a BannerLoader on the AdExecutor, and
 * BannerListener later stores the view here and puts this entry into AdCache. destroy removes the
 * cache entry first and then destroys the view on the executor.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.core.AdCallback;
import ads.core.AdExecutor;
import app.ads.base.AdProvider;
import app.ads.base.AdTarget;

/**
 * 用于Admob banner 资源封装和操作
 */
public class BannerAdAdapter extends CacheEntry {

    AdSize adSize;

    AdView adView;

    public BannerAdAdapter(AdProvider config) {
        AdTarget target = config.getTarget();
        // A non-null target gets the fixed BANNER size and has prepare() called on it. Without a
        // target the banner falls back to SMART_BANNER.
        if(target != null){
            adSize = AdSize.BANNER;
            target.prepare();
        }else{
            adSize = AdSize.SMART_BANNER;
        }

    }

    @Override
    public void destroy() {
        // Runs even when nothing was loaded, so a failed or pending entry is still dropped from
        // the cache.
        AdCache.getInstance().remove(placementId);
        if (adView != null) {
            AdExecutor.execute(new BannerDestroyTask(this));
        }
    }

    @Override
    public void load(Context c, String id, AdCallback cb, boolean testMode) {
        // Must be set before the loader runs, because the listener uses placementId as the cache
        // and timestamp key.
        this.placementId = id;
        AdExecutor.execute(new BannerLoader(this, id, cb, testMode, c));
    }

    @Override
    protected Object getAd() {
        return adView;
    }


}
