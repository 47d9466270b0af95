/*
 * Static helpers that post, delay and withdraw Runnables on one Handler bound to the main looper.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad work on the main thread, where the networks' views must be made.
 */
public class AdExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        handler.post(task);
    }

    public static void schedule(Runnable task, long delayMs) {
        // The delay counts from the moment of the call.
        handler.postDelayed(task, delayMs);
    }

    public static void cancel(Runnable task) {
        // Only pending posts of this same Runnable instance are removed; a task that is already
        // running is not stopped.
        handler.removeCallbacks(task);
    }
}
