/*
 * Runnable that unhooks and destroys the rewarded video object and then returns the adapter to its
 * initial state. With no ad, state 0, no show callback and no queue, the next load starts fresh.
 */
package ads.admob;

class RewardedDestroyTask implements Runnable {
    final RewardedAdAdapter owner;

    RewardedDestroyTask(RewardedAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rewardedVideoAd.setRewardedVideoAdListener(null);

        owner.rewardedVideoAd.destroy(owner.context);
        // Clearing the field makes isValid false and lets RewardedShowTask skip a destroyed ad.
        owner.rewardedVideoAd = null;
        owner.state = 0;

        owner.callback = null;
        owner.pendingCallbacks = null;
        owner.pendingIterator = null;
    }
}
