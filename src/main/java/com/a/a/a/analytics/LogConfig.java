/*
 * A singleton that answers whether debug logging is on from DebugFlags.debug.
 */
package com.a.a.a.analytics;

class LogConfig {
    private static final LogConfig instance = new LogConfig();

    static LogConfig getInstance() {
        return instance;
    }

    boolean isDebug() {
        return DebugFlags.debug;
    }
}
