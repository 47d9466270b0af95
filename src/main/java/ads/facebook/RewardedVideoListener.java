/*
 * Forwards SDK events for a rewarded video load to the RewardedVideoLoader's callback, each
 * guarded by a null check. A load stores the ad and caches the entry, and an impression uncaches
 * it. Close and completion become onAdClosed and onRewardedVideoCompleted.
 */
package ads.facebook;

import ads.core.LoadError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {

    final RewardedVideoLoader loader;

    /**
     * Holds no ad of its own; the ad is reached through loader.entry.
     */
    RewardedVideoListener(RewardedVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loader.listener != null) {
            // The error code becomes a string by concatenation, so 9 becomes "9".
            loader.listener.onLoadFailed(new LoadError(adError.getErrorMessage(), adError.getErrorCode() + ""));
        }
        // This works because the loader assigned entry.rewardedVideoAd before loadAd, and the
        // destroyed ad stays in that field.
        loader.entry.rewardedVideoAd.setAdListener(null);
        loader.entry.rewardedVideoAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad instanceof RewardedVideoAd) {
            loader.entry.rewardedVideoAd = (RewardedVideoAd) ad;
        }
        FacebookCache.getInstance().put(loader.entry.placementId, loader.entry);
        if (loader.listener != null) {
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
        // Removing the entry keeps a played video from being handed to the next load.
        FacebookCache.getInstance().remove(loader.entry.placementId);
        if (loader.listener != null) {
            loader.listener.onAdImpression();
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        if (loader.listener != null) {
            loader.listener.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        if (loader.listener != null) {
            loader.listener.onRewardedVideoCompleted();
        }
    }
}
