/*
 * Passes AdMob's events for one NativeAdLoader on to that loader's callback. owner.callback is
 * read again on every event, so a callback set or cleared after the load started is honoured, and
 * each event is skipped while it is null. An impression also drops the placement's entry from
 * AdCache before it is reported.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;

import ads.core.AdCallback;
import ads.core.LoadError;

class NativeListener extends AdListener {
    final NativeAdLoader owner;


    NativeListener(NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if(owner.callback != null){
            owner.callback.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if(owner.callback != null){
            owner.callback.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        AdCallback cb = owner.callback;
        if(cb != null){
            // The error's type is the name from AdMobHelper and its code is the raw number as
            // text, so code 3 yields ("no fill", "3").
            cb.onLoadFailed(new LoadError(AdMobHelper.toAdError(i),i + ""));
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        // 移除Admob的缓存
        AdCache.getInstance().remove(owner.holder.placementId);

        // The callback is read after the cache removal, so an impression always clears the cache
        // even with no callback set.
        AdCallback  cb = owner.callback;
        if(cb != null){
            cb.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        // Nothing beyond the base class runs here, so no callback hears of a successful load from
        // this listener.
        super.onAdLoaded();
    }
}
