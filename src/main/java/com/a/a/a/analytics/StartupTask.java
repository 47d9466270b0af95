/*
 * A Runnable that calls start on its ReportScheduler.
 */
package com.a.a.a.analytics;

class StartupTask implements Runnable {
    final ReportScheduler owner;

    StartupTask(ReportScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.start();
    }
}
