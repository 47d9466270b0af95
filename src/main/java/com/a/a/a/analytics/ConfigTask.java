/*
 * A Runnable owned by a ReportScheduler whose run does nothing.
 */
package com.a.a.a.analytics;

class ConfigTask implements Runnable {
    final ReportScheduler owner;

    ConfigTask(ReportScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
