/*
 * Runs on the handler's thread and hands the filtered bitmap to the task's callback, doing nothing
 * if no callback was set.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu;

import android.graphics.Bitmap;

class CallbackNotifier implements Runnable {
    CallbackNotifier(FilterWorker worker, Bitmap bitmap) {
        this.worker = worker;
        this.bitmap = bitmap;
    }
    public void run() {
        if (worker.task.callback != null) {
            worker.task.callback.onBitmap(bitmap);
        }
    }

    final FilterWorker worker;
    final Bitmap bitmap;
}
