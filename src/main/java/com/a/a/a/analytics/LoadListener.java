/*
 * Hears the user-facing events of a loaded ad unit, and each event passes the unit that raised it.
 */
package com.a.a.a.analytics;

public interface LoadListener {
    void onUnitClicked(AdUnit adUnit);

    void onUnitOpened(AdUnit adUnit);

    void onUnitClosed(AdUnit adUnit);

    void onUnitLeftApplication(AdUnit adUnit);

    void onUnitImpression(AdUnit adUnit);

    void onUnitRewardCompleted(AdUnit adUnit);
}
