/*
 * Runnable that shows the rewarded video if the SDK reports it loaded, and otherwise tears the
 * adapter down.
 */
package ads.admob;

import ads.core.AdCallback;

class RewardedShowTask implements Runnable {
    final RewardedAdAdapter owner;
    final AdCallback callback;

    RewardedShowTask(RewardedAdAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (owner.rewardedVideoAd != null && owner.rewardedVideoAd.isLoaded()) {
            // The show callback is installed only now, so RewardedListener sends play events to
            // the caller that actually showed the ad.
            owner.callback = callback;
            owner.rewardedVideoAd.show();
        } else if(owner.rewardedVideoAd != null && !owner.rewardedVideoAd.isLoaded()){
            owner.destroy();
        }
    }
}
