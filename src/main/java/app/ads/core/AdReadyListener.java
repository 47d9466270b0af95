/*
 * Told the slot id of an ad once that ad is ready.
 */
package app.ads.core;

public interface AdReadyListener {
    void onAdReady(int slotId);
}
