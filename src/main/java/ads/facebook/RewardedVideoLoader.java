/*
 * Runs one rewarded video load. A valid cached RewardedVideoAd is copied into the entry and
 * reported as an AdResult. Otherwise a new ad is built straight into the entry from entry.context,
 * given a RewardedVideoListener and loaded.
 */
package ads.facebook;

import ads.core.AdCallback;
import ads.core.AdResult;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

class RewardedVideoLoader implements Runnable {

    /**
     * No Context is kept here; the entry supplies it.
     */
    final String placementId;
    final AdCallback listener;
    final boolean testMode;

    final RewardedVideoEntry entry;

    RewardedVideoLoader(RewardedVideoEntry entry, String placementId, AdCallback listener, boolean testMode) {
        this.entry = entry;
        this.placementId = placementId;
        this.listener = listener;
        this.testMode = testMode;
    }

    @Override
    public void run() {
        Object cache = FacebookCache.getInstance().get(this.placementId);
        // The cached path returns without calling onLoadStart.
        if (cache instanceof RewardedVideoAd) {
            this.entry.rewardedVideoAd = (RewardedVideoAd) cache;
            if (listener != null) {
                listener.onLoaded(new AdResult(cache, placementId, true));
            }
            return;
        }

        if (this.testMode) {
            AdInternalSettings.setTestMode(true);
        }
        // This sets test mode to the flag either way, so false turns it off.
        AdInternalSettings.setTestMode(this.testMode);
        // Stored in the entry before loading so that the listener can reach it through
        // loader.entry.
        this.entry.rewardedVideoAd = new RewardedVideoAd(this.entry.context, this.placementId);
        this.entry.rewardedVideoAd.setAdListener(new RewardedVideoListener(RewardedVideoLoader.this));
        this.entry.rewardedVideoAd.loadAd();
        // Here onLoadStart fires after loadAd has been called.
        if (listener != null) {
            listener.onLoadStart(placementId);
        }
    }
}
