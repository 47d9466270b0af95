/*
 * Tracks an app session at most once every four hours, keeping the time of the last session in
 * preferences, and sets a wake-up alarm for the next check. The single instance registers itself
 * on the first context it is given, for connectivity changes and for its own alarm action. Both
 * refresh and the alarm's broadcast, passed through ReceiverHandler, end in scheduleNext, which
 * tracks a session when one is due and sets the alarm again.
 */
package com.a.a.a.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SessionRefreshReceiver extends BroadcastReceiver {
   private static final String ACTION_NAME = StringDecoder.decode("");
   private static final String KEY_LAST_TIME = StringDecoder.decode("");
   private static SessionRefreshReceiver instance;
   private Object lock = new Object();
   private AlarmManager alarmManager;
   private Context context;
   private ReceiverHandler handler;

   private long readLastTime(Context ctx, String key) {
      // A stored value of 0, which is also the default when nothing is stored, is read as "never
      // tracked".
      return (Long) PrefsUtils.get(ctx, key, 0L);
   }

   public static SessionRefreshReceiver getInstance(Context ctx) {
      if(instance == null) {
         instance = new SessionRefreshReceiver(ctx);
      }
      return instance;
   }

   private void saveLastTime(Context ctx, String key, long time) {
      PrefsUtils.put(ctx, key, time);
   }

   SessionRefreshReceiver(Context ctx) {
      this.context = ctx;
      // The context given first is kept and used for all later preference, tracking and alarm
      // work.
      this.alarmManager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
      IntentFilter filter = new IntentFilter();
      filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      filter.addAction(ACTION_NAME);
      this.context.registerReceiver(this, filter);
   }

   public void refresh() {
      // Calls made through refresh run one at a time on lock.
      synchronized(this.lock) {
         this.scheduleNext();
      }
   }

   // Tracks a session at most every four hours and sets an alarm for the next run.
   public void scheduleNext() {
      try {
         long curr = System.currentTimeMillis();
         long last = this.readLastTime(this.context, KEY_LAST_TIME);
         // 14400000 ms is four hours.
         long nextIn = 14400000L;
         // On the first run a first-run session is tracked, and the next check is four hours away.
         if(last == 0L) {
            this.saveLastTime(this.context, KEY_LAST_TIME, curr);
            SessionTracker.getInstance().track(this.context, true);
         } else {
            long delta = curr - last;
            // A delta of 0 or less means the clock moved back or the saved time equals now; a
            // session is then tracked and the four-hour wait starts again rather than being stuck.
            if(delta >= 14400000L || delta <= 0L) {
               SessionTracker.getInstance().track(this.context, false);
               this.saveLastTime(this.context, KEY_LAST_TIME, curr);
               nextIn = 14400000L;
            } else {
               // Example: with the last session tracked one hour ago, delta is 3600000, so the
               // alarm fires in 10800000 ms, which is three hours.
               nextIn = 14400000L - delta;
            }
         }

         long triggerAt = System.currentTimeMillis() + nextIn;
         Intent alarmIntent = new Intent(ACTION_NAME);
         PendingIntent intent = PendingIntent.getBroadcast(this.context, 0, alarmIntent, 0);
         // AlarmManager replaces an earlier alarm that has an equal PendingIntent, so only one
         // alarm stays pending.
         this.alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, intent);
      } catch (Exception e) {
         // Any failure while reading, tracking or scheduling is only printed, and in that case no
         // alarm is set.
         e.printStackTrace();
      }
   }

   @Override
   public void onReceive(Context ctx, Intent intent) {
      if(intent.getAction().equals(ACTION_NAME)) {
         if(this.handler == null) {
            this.handler = new ReceiverHandler(this);
         }

         // An uptime of 0 lies in the past, so the message is handled as soon as the handler's
         // looper reaches it.
         this.handler.sendEmptyMessageAtTime(0, 0L);
      }

   }
   
   static final class ReceiverHandler extends Handler {
      /**
       * The reference is weak, so the handler alone does not keep the receiver alive; once the
       * receiver is gone, the message does nothing.
       */
      private final WeakReference<SessionRefreshReceiver> receiverRef;

      public ReceiverHandler(SessionRefreshReceiver refreshReceiver) {
         this.receiverRef = new WeakReference<>(refreshReceiver);
      }

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         if(this.receiverRef.get() != null) {
            this.receiverRef.get().scheduleNext();
         }

      }
   }
}
