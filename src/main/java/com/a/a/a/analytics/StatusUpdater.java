/*
 * A Runnable that marks its ad unit as failed when it runs.
 */
package com.a.a.a.analytics;

/**
 * The load timeout of an ad unit.
 */
class StatusUpdater implements Runnable {
    final AdUnit owner;

    StatusUpdater(AdUnit owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markFailed();
    }
}
