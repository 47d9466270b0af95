/*
 * Supplies a shared background thread pool, a dedicated HandlerThread with its handler, and a
 * main-thread handler. init builds them all once under the class lock. execute calls init first,
 * so callers need no setup, and runOnMainThread works even before init.
 */
package com.a.a.a.analytics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
   private static boolean initialized = false;
   private static ExecutorImpl pool;
   private static Handler workerHandler;
   private static Handler mainHandler;
   private static HandlerThread worker;
   private static int poolSize = 1;
   private static final String poolName = StringDecoder.decode("");
   private static final String threadName = StringDecoder.decode("");

   public static synchronized void init() {
      if(!initialized) {
         // One fewer than the core count, clamped to 1..6: 8 cores give 7, which is capped at 6,
         // and a single core gives 0, which is raised to 1.
         poolSize = Runtime.getRuntime().availableProcessors() - 1;
         if(poolSize < 1) {
            poolSize = 1;
         }

         if(poolSize > 6) {
            poolSize = 6;
         }

         pool = new ExecutorImpl();
         worker = new HandlerThread(threadName);
         worker.start();
         workerHandler = new Handler(worker.getLooper());
         mainHandler = new Handler(Looper.getMainLooper());
         initialized = true;
      }
   }

   public static void execute(Runnable command) {
      init();
      pool.execute(command);
   }

   /**
    * Creates the main handler lazily without calling init, so posting to the main thread does not
    * start the pool or the worker thread.
    */
   public static void runOnMainThread(Runnable runnable) {
      if(mainHandler == null) {
         mainHandler = new Handler(Looper.getMainLooper());
      }

      mainHandler.post(runnable);
   }

   private static class ExecutorImpl extends TaskExecutor {
      private ExecutorImpl() {
      }

      @Override
      protected ManagedExecutor createExecutor() {
         // Built from poolSize, a ceiling of 6 and a 60-second idle time, with core threads also
         // allowed to time out.
         ManagedExecutor executor = ManagedExecutor.create(poolName, poolSize, 6, 60L, TimeUnit.SECONDS, false, this.createThreadFactory());
         executor.allowCoreThreadTimeOut(true);
         return executor;
      }
   }
}
