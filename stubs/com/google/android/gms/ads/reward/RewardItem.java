// Stand-in for Google Mobile Ads (not served here). There is no ad server: every load ends
// in the listener's failure callback with AdMob's no-fill code, as a real network offline does.
package com.google.android.gms.ads.reward;

/**
 * Empty here, unlike the Mobile Ads interface, which declares getType and getAmount.
 */
public interface RewardItem {
}
