/*
 * Applies a CPU filter to a bitmap, either synchronously through filter or on a new thread through
 * execute, whose FilterWorker posts the result through this task's handler to the callback.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import photogrid.photocollage.piccollagemaker.base.view.BitmapCallback;

public class CPUFilterTask {

    /**
     * Returns the input unchanged when it is null or recycled, or when the processor throws
     * anything.
     */
    public static Bitmap filter(Context context, Bitmap bmp, CPUFilterType type) {
        if (bmp == null || bmp.isRecycled()) {
            return bmp;
        }

        Bitmap dst = bmp;
        try {
            dst = CPUFilterProcessor.applyFilter(context, bmp, type);
        } catch (Throwable e) {
            return bmp;
        }

        return dst;
    }

    public void setup(Context context, Bitmap bitmap, CPUFilterType filterType, BitmapCallback callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.filterType = filterType;
        this.callback = callback;
    }

    public static void execute(Context context, Bitmap bitmap, CPUFilterType filterType, BitmapCallback callback) {
        CPUFilterTask task = new CPUFilterTask();
        task.setup(context, bitmap, filterType, callback);
        task.start();
    }

    public void start() {
        new Thread(new FilterWorker(this)).start();
    }

    /**
     * A no-argument Handler binds to the Looper of the thread creating the task, so the callback
     * runs on that thread, and creating the task on a thread without a Looper fails.
     */
    final Handler handler = new Handler();
    Context context;
    CPUFilterType filterType;
    Bitmap bitmap;
    BitmapCallback callback;
}
