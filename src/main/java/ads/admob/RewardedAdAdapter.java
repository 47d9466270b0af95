/*
 * Wraps the SDK's rewarded video object in a shared adapter that keeps a small state machine. load
 * answers at once when a usable ad exists. Otherwise it queues the callback and, unless a load is
 * already running, starts one through RewardedLoadTask. RewardedListener then reports to the
 * queued callbacks and moves the state. show queues RewardedShowTask, which installs the show
 * callback, and RewardedDestroyTask resets everything.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.ListIterator;

import ads.core.AdCallback;
import ads.core.AdExecutor;
import ads.core.AdResult;

/**
 * 用于激励视频资源封装和操作
 */
public class RewardedAdAdapter extends CacheEntry {

    private static volatile RewardedAdAdapter instance;

    public static RewardedAdAdapter getInstance() {
        if (instance == null) {
            synchronized (RewardedAdAdapter.class) {
                if (instance == null) {
                    instance = new RewardedAdAdapter();
                }
            }
        }
        return instance;
    }


    /**
     * State 0 is the initial value and the value RewardedDestroyTask resets to. Only LOADED and
     * OPENED make isValid true.
     */
    static final int STATE_LOADING = 1;
    static final int STATE_LOADED = 2;
    static final int STATE_FAILED = 3;
    static final int STATE_OPENED = 5;
    static final int STATE_CLOSED = 7;

    int state;

    /**
     * Set only when a new load actually starts, not on queued or fast-path calls.
     */
    String adUnitId;

    RewardedVideoAd rewardedVideoAd;

    /**
     * Holds the callbacks waiting on a load. The iterator's cursor marks where RewardedListener
     * starts reporting, so callbacks behind the cursor are not reported twice.
     */
    ArrayList<AdCallback> pendingCallbacks;
    ListIterator<AdCallback> pendingIterator;

    /**
     * Receives the play events (reward, open, close, click) and is set by RewardedShowTask just
     * before show().
     */
    AdCallback callback;
    Context context;

    public RewardedAdAdapter() {
    }


    @Override
    public void destroy() {

        if (rewardedVideoAd != null) {
            AdExecutor.execute(new RewardedDestroyTask(this));
        }
    }

    @Override
    public void load(Context c, String id, AdCallback cb, boolean testMode) {
        this.context = c;

        // Fast path: a usable ad is reported with the cached flag true, and the callback is not
        // queued.
        if(isValid() && (state == STATE_LOADED || state == STATE_OPENED)){

            if(cb != null){
                cb.onLoaded(new AdResult(rewardedVideoAd, adUnitId, true));
            }
            return;
        }

        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }

        if (pendingIterator == null) {
            pendingIterator = pendingCallbacks.listIterator();
        }
        if (cb != null) {
            // ListIterator.add inserts before the cursor, and previous() steps back so the new
            // callback sits ahead of the cursor. For example, empty list, add A, step back: cursor
            // 0. Then add B: list [B, A], cursor 0, so the listener visits B then A.
            pendingIterator.add(cb);
            if (pendingIterator.hasPrevious()) {
                pendingIterator.previous();
            }
        }

        // A load is already in flight, so this callback waits on the queue for that same result.
        if (state == STATE_LOADING) {
            return;
        }
        AdRequest.Builder b = new AdRequest.Builder();
        if (testMode) {
            b.addTestDevice(AdMobHelper.
                    getTestDeviceId(c));
        }

        // Set before the request so that concurrent or later load calls stop at the STATE_LOADING
        // check above.
        state = STATE_LOADING;

        this.adUnitId = id;
        AdRequest adRequest = b.build();

        // The listener is attached before the load task is queued, so the load outcome reaches the
        // pending callbacks.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(c);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedListener(this));

        // Only the call that starts a load gets onLoadStart; queued callers do not.
        if (cb != null) {
            cb.onLoadStart(adUnitId);
        }

        AdExecutor.execute(new RewardedLoadTask(this, id, adRequest));

    }

    @Override
    public void show(AdCallback callback) {
        // No validity check happens here; RewardedShowTask decides from isLoaded() whether to show
        // or destroy.
        super.show(callback);
        try {
            AdExecutor.execute(new RewardedShowTask(this, callback));
        } catch (Exception e) {
            destroy();
            e.printStackTrace();
        }
    }

    @Override
    protected Object getAd() {
        return rewardedVideoAd;
    }

    @Override
    public boolean isValid() {
        // CLOSED, FAILED, LOADING and the reset state 0 all make the ad invalid, so the next load
        // requests a new ad.
        return rewardedVideoAd != null && (state == STATE_LOADED || state == STATE_OPENED)
                && super.isValid();
    }

}
