/*
 * Owns one InterstitialAd for a placement and tracks whether it has been shown. InterstitialLoader
 * loads it on the AdExecutor and InterstitialListener stores it and caches this entry. show queues
 * an InterstitialShowTask, and destroy drops the cache entry and unhooks the ad's listener.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import ads.core.AdCallback;
import ads.core.AdExecutor;
import app.ads.base.AdLifecycle;

/**
 * 用于全屏插页广告资源封装和操作
 */
public class InterstitialAdAdapter extends CacheEntry {

    InterstitialAd interstitialAd;

    /**
     * Set in show and never cleared, so after one show isValid stays false for this entry.
     */
    private boolean shown;

    public InterstitialAdAdapter(AdLifecycle config) {

    }

    @Override
    public void destroy() {
        AdCache.getInstance().remove(placementId);

        if (interstitialAd != null) {
            AdExecutor.execute(new InterstitialDestroyTask(this));
        }
    }

    @Override
    public void load(Context c, String id, AdCallback cb, boolean testMode) {
        this.placementId = id;
        AdExecutor.execute(new InterstitialLoader(this, id,cb,testMode,c));
    }

    @Override
    public void show(AdCallback callback) {
        super.show(callback);
        // Marked as shown before the task runs, so the entry counts as spent even if the ad is no
        // longer loaded when the task executes.
        shown = true;
        try {
            if(interstitialAd != null){
                AdExecutor.execute(new InterstitialShowTask(this));
            }else{
                // With no ad to show, the entry is removed from the cache.
                destroy();
            }

        } catch (Exception e) {
            destroy();
            e.printStackTrace();
        }
    }

    @Override
    protected Object getAd() {
        return interstitialAd;
    }

    @Override
    public boolean isValid() {
        // All four must hold: the ad exists, the SDK reports it loaded, the base check passes, and
        // it has not been shown yet.
        return interstitialAd != null && interstitialAd.isLoaded() && super.isValid() && !shown;
    }
}
