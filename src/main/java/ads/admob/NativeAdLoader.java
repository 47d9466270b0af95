/*
 * Runnable that reuses a cached native ad or builds an AdLoader for a new one. An AdSettings value
 * picks the AdChoices corner. The AdLoader is wired to UnifiedAdLoadListener for the loaded ad and
 * to NativeListener for general ad events, and both read callback and holder back from this
 * object.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.core.AdCallback;
import ads.core.AdResult;

class NativeAdLoader implements Runnable {
    final boolean testMode;
    final Context context;
    final AdCallback callback;
    final String adUnitId;
    final NativeAdAdapter holder;

    NativeAdLoader(NativeAdAdapter holder, String adUnitId, AdCallback callback,
                   Context context, boolean testMode) {
        this.holder = holder;

        this.adUnitId = adUnitId;
        this.callback = callback;
        this.context = context;
        this.testMode = testMode;
    }

    @Override
    public void run() {

        // check cache first
        Object o = AdCache.getInstance().get(adUnitId);
        // On a cache hit the ad and its stored creation time go onto the adapter, the result is
        // flagged as cached, and no request is made.
        if (o instanceof UnifiedNativeAd) {

            UnifiedNativeAd ad = (UnifiedNativeAd) o;

            holder.nativeAd = ad;
            holder.timestamp = AdTimestampStore.getInstance().getCreateTime(adUnitId);

            if (callback != null) {
                callback.onLoaded(new AdResult(o, adUnitId, true));
            }
            return;
        }


        int adAttributionPlacement = holder.config.getNativeAdOptions();

        NativeAdOptions.Builder builder;

        // Maps 0 to top-left, 1 to top-right, 2 to bottom-right and 3 to bottom-left. Any other
        // value keeps the SDK's default placement. For example, a setting of 3 builds options with
        // ADCHOICES_BOTTOM_LEFT.
        switch (adAttributionPlacement) {

            case 2:
                builder = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT);
                break;
            case 3:
                builder = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT);
                break;
            case 1:
                builder = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT);
                break;
            case 0:
                builder = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT);
                break;
            default:
                builder = new NativeAdOptions.Builder();
                break;
        }

        NativeAdOptions nativeAdOptions = builder.build();

        // forUnifiedNativeAd receives the loaded ad, and withAdListener receives the other ad
        // events. Both must be set before build().
        AdLoader.Builder b = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new UnifiedAdLoadListener(this)).
                        withAdListener(new NativeListener(this)).
                        withNativeAdOptions(nativeAdOptions);
        AdLoader adLoader = b.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // In test mode this device's test id is added to the request.
        if (testMode) {
            requestBuilder.addTestDevice(AdMobHelper.getTestDeviceId(context));
        }
        adLoader.loadAd(requestBuilder.build());


        // Unlike the banner and interstitial loaders, onLoadStart fires after loadAd has been
        // called. The caller can therefore get it after a fast listener event on another thread.
        if (callback != null) {
            callback.onLoadStart(adUnitId);
        }

    }
}
