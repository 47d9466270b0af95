/*
 * A singleton whose track only logs a session line with the first-run flag through SyncLog; the
 * context is not used.
 */
package com.a.a.a.analytics;

import android.content.Context;

public class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    public static SessionTracker getInstance() {
        return instance;
    }

    public void track(Context context, boolean firstRun) {
        SyncLog.info("session", firstRun);
    }
}
