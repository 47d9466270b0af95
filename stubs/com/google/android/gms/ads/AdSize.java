// Stand-in for Google Mobile Ads (not served here). There is no ad server: every load ends
// in the listener's failure callback with AdMob's no-fill code, as a real network offline does.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
