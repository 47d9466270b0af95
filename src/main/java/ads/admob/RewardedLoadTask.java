/*
 * Runnable that issues the rewarded video request for the given unit id. It reads
 * owner.rewardedVideoAd when it runs, not when it is queued.
 */
package ads.admob;

import com.google.android.gms.ads.AdRequest;

class RewardedLoadTask implements Runnable {
    final RewardedAdAdapter owner;
    final String adUnitId;
    final AdRequest request;

    RewardedLoadTask(RewardedAdAdapter owner, String adUnitId, AdRequest request) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void run() {
        owner.rewardedVideoAd.loadAd(adUnitId, request);
    }
}
