/*
 * Entry for one rewarded video ad. load stores the id and context, which RewardedVideoLoader reads
 * from this entry, and queues the loader. show plays the ad only when it is loaded and not
 * invalidated, and destroy removes the cache entry and queues a RewardedVideoDestroyer.
 */
package ads.facebook;

import android.content.Context;

import ads.core.AdCallback;
import ads.core.AdExecutor;

import com.facebook.ads.RewardedVideoAd;

public class RewardedVideoEntry extends FacebookCacheEntry {

    Context context;
    RewardedVideoAd rewardedVideoAd;

    @Override
    public void destroy() {
        FacebookCache.getInstance().remove(this.placementId);
        if (this.rewardedVideoAd != null) {
            AdExecutor.execute(new RewardedVideoDestroyer(this));
        }
    }

    @Override
    public void load(Context context, String placementId, AdCallback listener, boolean testMode) {
        this.placementId = placementId;
        // Must be set before queuing, because the loader builds the ad from entry.context.
        this.context = context;
        AdExecutor.execute(new RewardedVideoLoader(this, placementId, listener, testMode));
    }

    @Override
    public void show(AdCallback callback) {
        // super.show is not called, so the entry stays cached until an impression or destroy
        // removes it.
        if (this.rewardedVideoAd != null) {
            if (this.rewardedVideoAd.isAdLoaded() && !this.rewardedVideoAd.isAdInvalidated()) {
                this.rewardedVideoAd.show();
            }
        }
    }

    @Override
    protected Object getAd() {
        return rewardedVideoAd;
    }

    @Override
    public boolean isValid() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded() && !rewardedVideoAd.isAdInvalidated();
    }
}
