/*
 * A process-wide, synchronized map from slot id to AdReadyListener. getListener returns null for
 * any id that has no listener.
 */
package com.a.a.a.analytics;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdReadyListener;

public class ReadyListenerRegistry {
    private static final ReadyListenerRegistry instance = new ReadyListenerRegistry();
    private final Map<Integer, AdReadyListener> listeners = new HashMap<>();

    public static ReadyListenerRegistry getInstance() {
        return instance;
    }

    public synchronized AdReadyListener getListener(int id) {
        return listeners.get(id);
    }
}
