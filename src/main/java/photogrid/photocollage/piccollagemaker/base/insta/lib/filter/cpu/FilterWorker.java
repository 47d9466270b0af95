/*
 * Runs on the thread started by CPUFilterTask.start, filtering the task's bitmap and posting a
 * CallbackNotifier so the result reaches the callback on the handler's thread.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu;

import android.graphics.Bitmap;

class FilterWorker implements Runnable {
    FilterWorker(CPUFilterTask task) {
        this.task = task;
    }

    public void run() {
        Bitmap b = CPUFilterProcessor.applyFilter(task.context, task.bitmap, task.filterType);
        task.handler.post(new CallbackNotifier(this, b));
    }
    final CPUFilterTask task;
}
