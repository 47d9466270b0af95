/*
 * Runnable that passes its id array to the ServiceManager and only then refreshes, so the refresh
 * sees those ids.
 */
package com.a.a.a.analytics;

class RefreshTask implements Runnable {
    RefreshTask(ServiceManager serviceManager, int[] list) {
        this.owner = serviceManager;
        this.ids = list;
    }

    @Override
    public void run() {
        this.owner.applyIds(this.ids);
        this.owner.refresh();
    }

    final int[] ids;
    final ServiceManager owner;
}
