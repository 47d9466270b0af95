/*
 * Builds its ManagedExecutor on the first execute, under the object's lock, so only one is ever
 * made. Subclasses supply it through createExecutor and may build it with createThreadFactory.
 */
package com.a.a.a.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An executor that is built on first use.
 */
public abstract class TaskExecutor {
    private ManagedExecutor executor;

    protected abstract ManagedExecutor createExecutor();

    protected ThreadFactory createThreadFactory() {
        return Executors.defaultThreadFactory();
    }

    public synchronized void execute(Runnable command) {
        if (executor == null) {
            executor = createExecutor();
        }
        executor.execute(command);
    }
}
