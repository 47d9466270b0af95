/*
 * A process-wide map of remote configs by integer id. Calls are synchronized, and registering an
 * id again replaces the config stored for it.
 */
package com.a.a.a.analytics;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    private static final HandlerRegistry instance = new HandlerRegistry();
    private final Map<Integer, RemoteConfig> handlers = new HashMap<>();

    public static HandlerRegistry getInstance() {
        return instance;
    }

    public synchronized void registerHandler(int id, RemoteConfig config) {
        handlers.put(id, config);
    }
}
