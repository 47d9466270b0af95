/*
 * Event names and a single logger that writes the event, the unit's placement id and a message on
 * one info line under the tag AdUnit.
 */
package com.a.a.a.analytics;

import android.util.Log;

class LogHelper {
    static final String EVENT_LOAD_START = "load start";
    static final String EVENT_CONTENT_SET = "content set";
    static final String EVENT_FAILED = "failed";
    static final String EVENT_LOADED = "loaded";
    static final String EVENT_RESET = "reset";
    static final String EVENT_CLICKED = "clicked";
    static final String EVENT_OPENED = "opened";
    static final String EVENT_CLOSED = "closed";
    static final String EVENT_LEFT_APP = "left app";
    static final String EVENT_IMPRESSION = "impression";
    static final String EVENT_REWARD_COMPLETED = "reward completed";

    static void log(String event, AdUnit adUnit, String message) {
        // adUnit must not be null. Logging event "clicked" for placement p with message m writes
        // "clicked p m".
        Log.i("AdUnit", event + " " + adUnit.getPlacementId() + " " + message);
    }
}
