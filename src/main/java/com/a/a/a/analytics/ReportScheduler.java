/*
 * Singleton that sends minute-count reports through the ServiceListener obtained from
 * ServiceManager. init schedules a StartupTask after 3000 ms, starts ServiceManager with an
 * InitCallback and the ids 1 to 7, and runs a ConfigTask on AdExecutor. start reads the timer
 * settings from the listener and drives PeriodicTask, which calls back into sendReport. The
 * package-private fields are shared with these tasks.
 */
package com.a.a.a.analytics;

import android.app.Application;

import ads.core.AdExecutor;
import app.ads.client.api.loader.callback.LoaderCallback;
import app.ads.base.AdSettings;

import java.util.Timer;
import java.util.TimerTask;

public class ReportScheduler {
    private static final String prefsKey = StringDecoder.decode("");
    private static volatile ReportScheduler instance = null;

    /**
     * The default period is 300000 ms, five minutes, used unless the config supplies a positive
     * interval.
     */
    long intervalMs = 300000;
    String appKey;
    AdSettings settings;
    String userId;
    boolean enabled;
    LoaderCallback listener;

    private ReportScheduler() {
        this.listener = new CallbackForwarder(this);
    }

    public static ReportScheduler getInstance() {
        if (instance == null) {
            synchronized (ReportScheduler.class) {
                if (instance == null) {
                    instance = new ReportScheduler();
                }
            }
        }

        return instance;
    }

    final void sendReport(long elapsedMs) {
        if (this.enabled) {
            // Integer division truncates, so 90000 ms reports as 1 and the immediate call with 0
            // reports 0.
            getConfig().reportEnabledMinutes(String.valueOf(elapsedMs / 60000L), this.appKey, this.userId);
        } else {
            getConfig().reportDisabledMinutes(String.valueOf(elapsedMs / 60000L), this.appKey, this.userId);
        }
    }

    // Reports once right away, then on every interval; intervals under a minute disable the timer.
    final void start() {
        if (this.userId == null) {
            this.userId = StringDecoder.decode("");
        }
        if (getConfig().isTimerEnabled()) {
            if (getConfig().getTimerInterval() > 0L) {
                // Example: a configured 120000 reports 0 at once and then 2 every two minutes. A
                // configured 30000 stops at the check below with no report.
                this.intervalMs = getConfig().getTimerInterval();
            }
            if (this.intervalMs < 60000L) {
                return;
            }
            this.sendReport(0L);
            // Each start call creates its own Timer with its own thread.
            Timer timer = new Timer();
            TimerTask timeTask = new PeriodicTask(this);
            long period = this.intervalMs;
            // The first periodic run comes one full period after the immediate report.
            timer.schedule(timeTask, period, period);
        }
    }

    public void init(Application application, boolean enabled) {
        AdExecutor.schedule(new StartupTask(this), 3000L);

        ServiceManager.getInstance().start(application, enabled, new InitCallback(this), 1, 2, 3, 4, 5, 6, 7);


        AdExecutor.execute(new ConfigTask(this));
    }

    /**
     * Each call goes through ServiceManager.createCallback rather than a stored field.
     */
    public ServiceManager.ServiceListener getConfig() {
        return ServiceManager.getInstance().createCallback();
    }
}
