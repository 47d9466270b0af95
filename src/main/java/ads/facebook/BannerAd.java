/*
 * Cache entry holding one banner AdView. load and destroy both hand their work to AdExecutor, and
 * the view is filled in by the loader or its listener.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdExecutor;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAd extends FacebookCacheEntry {

    AdView adView;
    AdSize adSize;

    public BannerAd(AdSize adSize) {
        this.adSize = adSize;
    }

    @Override
    public void destroy() {
        // Removed from the cache right away, while the view itself is destroyed later by the
        // queued task.
        FacebookCache.getInstance().remove(this.placementId);
        if (this.adView != null) {
            AdExecutor.execute(new AdViewDestroyer(this));
        }
    }

    @Override
    public void load(Context context, String placementId, AdCallback listener, boolean testMode) {
        // Must be set before queuing, since the listener keys the cache by it.
        this.placementId = placementId;
        AdExecutor.execute(new AdViewLoader(BannerAd.this, placementId, listener, testMode, context));
    }

    @Override
    protected Object getAd() {
        return adView;
    }

    @Override
    public boolean isValid() {
        // Unlike the other entries, no isAdLoaded check is made.
        return adView != null && !adView.isAdInvalidated();
    }
}
