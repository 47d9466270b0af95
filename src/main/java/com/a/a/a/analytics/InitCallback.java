/*
 * Holds the ReportScheduler it belongs to.
 */
package com.a.a.a.analytics;

class InitCallback {
    final ReportScheduler owner;

    InitCallback(ReportScheduler owner) {
        this.owner = owner;
    }
}
