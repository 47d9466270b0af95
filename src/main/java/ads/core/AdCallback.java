/*
 * The interface through which an ad adapter reports each stage of a load and the user's later
 * actions on the shown ad.
 */
package ads.core;

/**
 * What a network adapter reports while it loads and shows an ad.
 */
public interface AdCallback {
    void onLoadStart(String requestId);

    void onContentSet(Object data);

    void onLoadFailed(LoadError error);

    void onLoaded(Object ad);

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdImpression();

    void onRewardedVideoCompleted();
}
