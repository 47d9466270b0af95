/*
 * Runnable that removes the rewarded video's listener and then destroys it;
 * RewardedVideoEntry.destroy queues it only when the ad is non-null.
 */
package ads.facebook;

class RewardedVideoDestroyer implements Runnable {

    final RewardedVideoEntry entry;

    RewardedVideoDestroyer(RewardedVideoEntry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        this.entry.rewardedVideoAd.setAdListener(null);
        this.entry.rewardedVideoAd.destroy();
    }
}
