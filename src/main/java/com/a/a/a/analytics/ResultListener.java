/*
 * Callback for loads: ranked results with their payloads, sent payloads, and named events carrying
 * ids.
 */
package com.a.a.a.analytics;

import java.util.List;

public interface ResultListener {
   void onResult(RankedAdUnits units, List<SyncPayload> sourceList);

    void onSent(List<SyncPayload> sourceList);

    void onEvent(String event, String source, int... ids);
}
