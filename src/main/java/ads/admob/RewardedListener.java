/*
 * Receives rewarded video events for the shared adapter. The load outcome goes to every queued
 * callback ahead of the iterator's cursor. Play events go only to the show callback that
 * RewardedShowTask installed, and each event moves the adapter's state.
 */
package ads.admob;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ads.core.AdCallback;
import ads.core.AdResult;
import ads.core.LoadError;

class RewardedListener implements RewardedVideoAdListener {

    final RewardedAdAdapter owner;

    RewardedListener(RewardedAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        AdCallback callback = owner.callback;
        if (callback != null) {
            // The reward event is reported to the caller as onRewardedVideoCompleted.
            callback.onRewardedVideoCompleted();
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {

        // CLOSED makes isValid false, so the next load call requests a new ad.
        owner.state = RewardedAdAdapter.STATE_CLOSED;

        AdCallback callback = owner.callback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int code) {

        if (owner.pendingIterator != null) {
            // Draining with next() moves the cursor to the end, so these callbacks are not
            // notified again by a later load outcome.
            while (owner.pendingIterator.hasNext()) {
                owner.pendingIterator.next().onLoadFailed(new LoadError(AdMobHelper.toAdError(code),
                        "" + code));
            }
        }

        owner.state = RewardedAdAdapter.STATE_FAILED;

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

        AdCallback callback = owner.callback;
        if (callback != null) {
            callback.onAdClicked();
        }

    }

    @Override
    public void onRewardedVideoAdLoaded() {

        owner.touch();
        if (owner.pendingIterator != null) {
            while (owner.pendingIterator.hasNext()) {
                // After next(), nextIndex() is 1 only for the callback at list index 0, which gets
                // cached false; all others get true. For example, queue [B, A] gives B false and A
                // true.
                owner.pendingIterator.next().onLoaded(owner.pendingIterator.nextIndex() == 1
                        ? new AdResult(owner.rewardedVideoAd, owner.adUnitId, false) :
                        new AdResult(owner.rewardedVideoAd, owner.adUnitId, true));
            }
        }

        owner.state = RewardedAdAdapter.STATE_LOADED;

    }

    @Override
    public void onRewardedVideoAdOpened() {

        // OPENED still counts as valid, so load calls during playback take the fast path.
        owner.state = RewardedAdAdapter.STATE_OPENED;

        AdCallback callback = owner.callback;
        if (callback != null) {
            callback.onAdImpression();
        }

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
