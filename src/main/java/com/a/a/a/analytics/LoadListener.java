package com.a.a.a.analytics;

public interface LoadListener {
    void onItemFailed(AdUnit adUnit);

    void onItemStarted(AdUnit adUnit);

    void onItemPaused(AdUnit adUnit);

    void onItemUpdated(AdUnit adUnit);

    void onItemLoaded(AdUnit adUnit);

    void onItemFinished(AdUnit adUnit);
}
