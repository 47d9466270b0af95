/*
 * Receives the native ad produced by NativeAdLoader's AdLoader. It stores the ad on the adapter,
 * records the creation time, caches the adapter and reports a fresh (not cached) result to the
 * caller.
 */
package ads.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.core.AdCallback;
import ads.core.AdResult;

class UnifiedAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeAdLoader owner;


    UnifiedAdLoadListener(NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // The ad is stored before the cache put, so the cached entry already holds it.
        owner.holder.nativeAd = nativeAd;
        owner.holder.touch();

        // 放入缓存
        AdTimestampStore.getInstance().setCreateTime(owner.holder.placementId,
                owner.holder.timestamp);
        AdCache.getInstance().put(owner.holder.placementId, owner.holder);

        AdCallback  cb = owner.callback;
        if(cb != null){
            cb.onLoaded(new AdResult(nativeAd,owner.adUnitId,false));
        }
    }
}
