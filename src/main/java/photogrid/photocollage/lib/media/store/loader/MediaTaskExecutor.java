/*
 * Owns the single worker thread used by MediaFolderLoader. start and shutdown may be called
 * repeatedly, and every method synchronizes on the class, so changes to the executor field are
 * atomic.
 */
package photogrid.photocollage.lib.media.store.loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker thread of the media loader, running between start and shutdown.
 */
public class MediaTaskExecutor {
    private static ExecutorService executor;

    public static synchronized void start() {
        if (executor == null) {
            // One thread, so loads run one at a time in the order given.
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static synchronized void shutdown() {
        if (executor != null) {
            // shutdownNow interrupts the running task and drops queued ones. A later start makes a
            // fresh executor.
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Runs the task on the worker; a task given while shut down is dropped. */
    static synchronized boolean execute(Runnable task) {
        if (executor == null) {
            return false;
        }
        executor.execute(task);
        return true;
    }

    static synchronized boolean isRunning() {
        // True only between start and shutdown.
        return executor != null;
    }
}
