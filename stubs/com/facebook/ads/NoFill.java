// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports the failed load on the main thread, after the caller returns. */
final class NoFill {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    static void report(final Ad ad, final AdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
