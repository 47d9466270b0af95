/*
 * Holds a placement's name and keys. send reports an event and then an empty result to the
 * callback, and does nothing while no callback is set.
 */
package com.a.a.a.analytics;

import java.util.ArrayList;

/**
 * Requests the ads of one placement from its networks.
 */
public class Channel {
    private final String name;
    private final int[] keys;
    private ResultListener callback;

    /**
     * The constructor is package-private, so channels come from ChannelRegistry, which keeps one
     * per name.
     */
    Channel(String name, int[] keys) {
        this.name = name;
        this.keys = keys;
    }

    public void setCallback(ResultListener callback) {
        this.callback = callback;
    }

    /** No network source is registered, so nothing is sent. */
    public void send() {
        if (callback != null) {
            callback.onEvent("send", name, keys);
            // A new empty list is delivered on every call.
            callback.onSent(new ArrayList<SyncPayload>());
        }
    }
}
