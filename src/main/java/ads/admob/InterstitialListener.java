/*
 * Relays AdMob interstitial events for one request to the AdCallback held by its
 * InterstitialLoader. A successful load stores the ad on the adapter, records its time and caches
 * the adapter. Opening removes the entry from the cache, so an ad already on screen is not handed
 * out again.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import ads.core.AdCallback;
import ads.core.AdResult;
import ads.core.LoadError;

class InterstitialListener extends AdListener {
    final InterstitialLoader holder;
    final InterstitialAd ad;

    InterstitialListener(InterstitialLoader holder, InterstitialAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {

        AdCallback callback = holder.callback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        AdCallback callback = holder.callback;
        if (callback != null) {
            // The raw error code is also passed as the message string.
            callback.onLoadFailed(new LoadError(AdMobHelper.toAdError(errorCode),
                    "" + errorCode));
        }
        // Unhooking the listener stops further events for the failed ad.
        ad.setAdListener(null);

    }

    @Override
    public void onAdLeftApplication() {
        AdCallback callback = holder.callback;
        if (callback != null) {
            // Leaving the app is reported to the caller as a click.
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdLoaded() {
        holder.holder.interstitialAd = ad;
        // The ad is stored before touch() and the cache put, so the cached entry already holds it.
        holder.holder.touch();

        AdTimestampStore.getInstance().setCreateTime(holder.holder.placementId,
                holder.holder.timestamp);
        AdCache.getInstance().put(holder.holder.placementId, holder.holder);

        AdCallback callback = holder.callback;
        if (callback != null) {
            callback.onLoaded(new AdResult(ad, holder.adUnitId, false));
        }

    }

    @Override
    public void onAdOpened() {

        // The entry leaves the cache before the callbacks run.
        AdCache.getInstance().remove(holder.holder.placementId);

        AdCallback callback = holder.callback;
        if (callback != null) {
            // Opened and impression are both reported at the moment the ad opens.
            callback.onAdOpened();
            callback.onAdImpression();
        }


    }
}
