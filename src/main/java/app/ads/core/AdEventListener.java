/*
 * Callback contract for ad events. Load, close and click carry the AdHandle, errors carry only a
 * message, and impressions carry nothing.
 */
package app.ads.core;

public interface AdEventListener {
    void onAdLoaded(AdHandle ad);
    void onAdError(String msg);

    void onAdClosed(AdHandle ad);
    void onAdImpression();
    void onAdClicked(AdHandle ad);

}
