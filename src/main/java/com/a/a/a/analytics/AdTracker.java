/*
 * Receives ad lifecycle events keyed by placement and request id. Load start and load end carry an
 * appId, while click and impression carry a priority in that position. trackLoadEnd also takes a
 * success flag as text, the error text and the duration in milliseconds.
 */
package com.a.a.a.analytics;

public interface AdTracker {
    void trackLoadStart(String placementId, String requestId, String extra, String appId,
            String unitId, String networkId, String slot);

    void trackLoadEnd(String placementId, String requestId, String extra, String appId,
            String unitId, String networkId, String slot, String ok, String error, long durationMs);

    void trackClick(String placementId, String requestId, String extra, String priority,
            String unitId, String networkId, String slot);

    void trackImpression(String placementId, String requestId, String extra, String priority,
            String unitId, String networkId, String slot);
}
