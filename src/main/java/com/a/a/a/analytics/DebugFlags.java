/*
 * Static debug switches that stay false until something sets them.
 */
package com.a.a.a.analytics;

class DebugFlags {
    static boolean debug;
    static boolean enabled;
}
