/*
 * Settings that shape how ads are placed, read by the ad formats.
 */
package app.ads.base;

/**
 * Placement settings of the ads.
 */
public interface AdSettings {
    /** AdChoices corner of a native ad: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    int getNativeAdOptions();

    boolean shouldSkipHidden();
}
