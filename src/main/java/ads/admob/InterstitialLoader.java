/*
 * Runnable run on the AdExecutor that either reuses a cached InterstitialAd or builds and starts a
 * new request. The InterstitialListener it creates reads callback, adUnitId and holder back from
 * this object.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ads.core.AdCallback;
import ads.core.AdResult;

class InterstitialLoader implements Runnable {
    final boolean testMode;
    final Context context;
    final AdCallback callback;
    final String adUnitId;
    final InterstitialAdAdapter holder;

    InterstitialLoader(InterstitialAdAdapter holder, String adUnitId, AdCallback callback,
                       boolean testMode, Context context) {
        this.holder = holder;

        this.adUnitId = adUnitId;
        this.callback = callback;
        this.testMode = testMode;
        this.context = context;
    }

    @Override
    public void run() {

        // check cache first
        Object o = AdCache.getInstance().get(adUnitId);
        // On a cache hit the ad and its stored creation time go onto the adapter, the result is
        // flagged as cached, and the method returns without loading.
        if (o instanceof InterstitialAd) {
            holder.interstitialAd = (InterstitialAd) o;
            holder.timestamp = AdTimestampStore.getInstance().getCreateTime(adUnitId);
            if (callback != null) {
                callback.onLoaded(new AdResult(o, adUnitId, true));
            }
            return;
        }

        AdRequest.Builder b = new AdRequest.Builder();
        // In test mode this device's test id is added to the request.
        if (testMode) {
            b.addTestDevice(AdMobHelper.getTestDeviceId(context));
        }


        AdRequest adRequest = b.build();

        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
        // The listener is attached before loadAd so that no load event is missed.
        ad.setAdListener(new InterstitialListener(this, ad));

        // onLoadStart reaches the caller before the request is sent.
        if (callback != null) {
            callback.onLoadStart(adUnitId);
        }
        ad.loadAd(adRequest);

    }
}
