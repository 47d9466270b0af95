/*
 * Relays AdMob banner events for one request to the AdCallback held by its BannerLoader. On
 * success it detaches the view, stores it on the adapter, records the creation time and caches the
 * adapter. On failure it reports a LoadError and tears the view down.
 */
package ads.admob;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import ads.core.AdCallback;
import ads.core.AdResult;
import ads.core.LoadError;

class BannerListener extends AdListener {

    final BannerLoader holder;
    final AdView adView;

    BannerListener(BannerLoader holder, AdView adView) {
        this.holder = holder;
        this.adView = adView;
    }

    @Override
    public void onAdClosed() {
        // 无实际操作
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdCallback callback = holder.callback;
        if (callback != null) {
            // The raw code also becomes the message text; for example, code 3 gives "3" next to
            // the mapped error.
            callback.onLoadFailed(new LoadError(AdMobHelper.toAdError(errorCode),
                    "" + errorCode));
        }
        // The listener is cleared before destroy so the dropped view sends no more events to this
        // callback.
        adView.setAdListener(null);
        adView.destroy();
    }

    @Override
    public void onAdLeftApplication() {
        AdCallback callback = holder.callback;
        if (callback != null) {
            callback.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded() {
        ViewParent parent = adView.getParent();
        // A view that still has a parent cannot be added to another container, so it is detached
        // before the caller receives it.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }

        holder.holder.adView = adView;

        // touch() runs before the adapter's timestamp is read and copied into the store.
        holder.holder.touch();
        AdTimestampStore.getInstance().setCreateTime(holder.holder.placementId,
                holder.holder.timestamp);
        AdCache.getInstance().put(holder.holder.placementId, holder.holder);
        AdCallback callback = holder.callback;
        if (callback != null) {
            callback.onLoaded(new AdResult(adView, holder.adUnitId, false));
        }

    }

    @Override
    public void onAdOpened() {
        AdCallback callback = holder.callback;
        if (callback != null) {
            // Opening a banner is reported to the caller as a click.
            callback.onAdClicked();
        }
    }
}
