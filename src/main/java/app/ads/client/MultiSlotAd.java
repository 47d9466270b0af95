package app.ads.client;

/**
 * Marks an ad unit that serves several slots.
 */
public interface MultiSlotAd {
}
