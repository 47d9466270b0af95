/*
 * Runs on the loader's Handler and passes the loaded bitmaps to the callback's onLoaded, doing
 * nothing when no callback is set.
 */
package com.selberex.selberex.loader;

import java.util.List;

class DeliverBitmapsTask implements Runnable {
    final LoadBitmapsTask loadTask;
    final List bitmaps;

    DeliverBitmapsTask(LoadBitmapsTask loadTask, List list) {
        this.loadTask = loadTask;
        this.bitmaps = list;
    }

    @Override
    public void run() {
        if (this.loadTask.loader.callback != null) {
            this.loadTask.loader.callback.onLoaded(this.bitmaps);
        }
    }
}
