// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
