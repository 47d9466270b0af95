/*
 * Timer task that makes its scheduler send one report, passing the scheduler's interval as the
 * elapsed time on every run.
 */
package com.a.a.a.analytics;

import java.util.TimerTask;

class PeriodicTask extends TimerTask {
    PeriodicTask(ReportScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        ReportScheduler scheduler = this.owner;
        scheduler.sendReport(scheduler.intervalMs);
    }

    final ReportScheduler owner;
}
