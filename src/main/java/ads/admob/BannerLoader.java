/*
 * Runnable run on the AdExecutor that either reuses a cached AdView or builds and starts a new
 * banner request. The BannerListener it creates reads callback, adUnitId and holder back from this
 * object when events arrive.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ads.core.AdCallback;
import ads.core.AdResult;

class BannerLoader implements Runnable {
    final String adUnitId;
    final AdCallback callback;
    final boolean testMode;
    final Context context;
    final BannerAdAdapter holder;

    BannerLoader(BannerAdAdapter holder, String adUnitId,
                 AdCallback callback, boolean testMode, Context context) {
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
        // On a cache hit the view and its stored creation time go onto the adapter, the result is
        // flagged as cached (true), and no request is sent.
        if (o instanceof AdView) {
            holder.adView = (AdView) o;
            holder.timestamp = AdTimestampStore.getInstance().getCreateTime(adUnitId);
            if (callback != null) {
                callback.onLoaded(new AdResult(o, adUnitId, true));
            }
            return;
        }

        AdRequest.Builder b = new AdRequest.Builder();
        // In test mode this device's test id is added to the request.
        if (testMode) {
            b.addTestDevice(AdMobHelper.
                    getTestDeviceId(context));
        }


        AdRequest adRequest = b.build();

        AdView adView = new AdView(context);
        // The size was chosen in the BannerAdAdapter constructor: BANNER with a target,
        // SMART_BANNER without.
        adView.setAdSize(holder.adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerListener(this, adView));

        // onLoadStart fires before loadAd, so the caller sees the start before any listener event.
        if (callback != null) {
            callback.onLoadStart(adUnitId);
        }

        adView.loadAd(adRequest);

    }
}
