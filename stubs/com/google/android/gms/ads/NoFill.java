// Stand-in for Google Mobile Ads (not served here). There is no ad server: every load ends
// in the listener's failure callback with AdMob's no-fill code, as a real network offline does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports a failed load on the main thread, after the caller returns. */
final class NoFill {
    static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    static void report(final AdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    static void post(Runnable task) {
        handler.post(task);
    }
}
