/*
 * Lazily created, process-wide executor for background I/O.
 */
package photogrid.photocollage.piccollagemaker.application;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared background executors.
 */
public class AppExecutors {

    private static Executor ioExecutor;

    /**
     * One worker thread for I/O hand-offs, made on first use.
     */
    public static synchronized Executor getIoExecutor() {
        // synchronized, so concurrent first calls share one executor. It is never shut down, and
        // tasks run in submission order for the life of the process.
        if (ioExecutor == null) {
            ioExecutor = Executors.newSingleThreadExecutor();
        }
        return ioExecutor;
    }
}
