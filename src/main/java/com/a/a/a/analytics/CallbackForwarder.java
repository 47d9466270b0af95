/*
 * A LoaderCallback that holds a reference to its ReportScheduler.
 */
package com.a.a.a.analytics;

import app.ads.client.api.loader.callback.LoaderCallback;

class CallbackForwarder implements LoaderCallback {
    final ReportScheduler owner;

    CallbackForwarder(ReportScheduler owner) {
        this.owner = owner;
    }
}
