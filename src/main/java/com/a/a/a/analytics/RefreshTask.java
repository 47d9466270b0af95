package com.a.a.a.analytics;

class RefreshTask implements Runnable {
    RefreshTask(ServiceManager serviceManager, int[] list) {
        this.owner = serviceManager;
        this.ids = list;
    }

    @Override
    public void run() {
        ServiceManager.access$1800(owner, this.ids);
        this.owner.refresh();
    }

    final int[] ids;
    final ServiceManager owner;
}
