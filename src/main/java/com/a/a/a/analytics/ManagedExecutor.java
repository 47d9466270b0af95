/*
 * A ThreadPoolExecutor that carries a name and queues its tasks on an unbounded
 * LinkedBlockingQueue. It is built through create, which can start the core threads at once.
 */
package com.a.a.a.analytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedExecutor extends ThreadPoolExecutor {
    private final String name;

    private ManagedExecutor(String name, int core, int max, long keepAlive, TimeUnit unit,
            ThreadFactory factory) {
        // Because the queue has no bound, the pool never grows past core threads: extra tasks wait
        // in the queue, so max has no effect.
        super(core, max, keepAlive, unit, new LinkedBlockingQueue<Runnable>(), factory);
        this.name = name;
    }

    public static ManagedExecutor create(String name, int core, int max, long keepAlive,
            TimeUnit unit, boolean prestart, ThreadFactory factory) {
        ManagedExecutor executor = new ManagedExecutor(name, core, max, keepAlive, unit, factory);
        if (prestart) {
            // This starts every core thread now instead of one per task as work arrives.
            executor.prestartAllCoreThreads();
        }
        return executor;
    }
}
