/*
 * A tracker that writes every event and error to logcat under the tag EventTracker, at info level
 * for events and at error level for errors.
 */
package com.a.a.a.analytics;

import android.util.Log;

import java.util.Map;

import app.ads.core.TrackerBase;

/**
 * Writes the SDK's events to the log.
 */
class EventTracker extends TrackerBase {
    @Override
    public void reportEvent() {
        Log.i("EventTracker", "event");
    }

    @Override
    public void reportEventNamed(String name) {
        Log.i("EventTracker", name);
    }

    @Override
    public void reportEventWithParams(Map<String, String> params) {
        // String.valueOf prints a null map as "null" rather than throwing.
        Log.i("EventTracker", String.valueOf(params));
    }

    @Override
    public void reportError() {
        Log.e("EventTracker", "error");
    }

    @Override
    public void reportErrorMessage(String message) {
        Log.e("EventTracker", message);
    }

    @Override
    public void reportErrorWithParams(Map<String, String> params) {
        Log.e("EventTracker", String.valueOf(params));
    }
}
