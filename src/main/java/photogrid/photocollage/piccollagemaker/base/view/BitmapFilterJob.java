/*
 * Runs a filter pipeline on a bitmap off the UI thread. start creates a job, setup stores the
 * inputs, and execute starts a new thread running a FilterTask over this job. FilterTask writes
 * its output into result and posts a ResultDeliveryRunnable to handler, which hands result to
 * listener.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

public class BitmapFilterJob {

    private Paint paint;

    Context context;
    Bitmap source;
    PCMRes resource;
    private float alpha;
    PCMRes overlay;
    private PCMRes blend;
    BitmapCallback listener;

    /**
     * Written by the worker thread before the post to handler, then read on the handler's thread.
     */
    Bitmap result = null;
    /**
     * Bound to the Looper of the thread that creates the job, which must have one; results are
     * delivered on that thread.
     */
    final Handler handler = new Handler();

    public static void start(Context context, Bitmap source, PCMRes resource, float alpha,  PCMRes overlay, PCMRes blend, BitmapCallback listener) {
        BitmapFilterJob bfj = new BitmapFilterJob();
        bfj.setup(context, source, resource, alpha, overlay, blend, listener);
        bfj.execute();
    }

    /**
     * Must run before execute, because FilterTask reads these fields on its own thread.
     */
    public void setup(Context context, Bitmap source, PCMRes resource, float alpha,  PCMRes overlay,PCMRes blend, BitmapCallback listener) {
        this.context = context;
        this.source = source;
        this.resource = resource;
        this.alpha = alpha;
        this.overlay = overlay;
        this.blend = blend;

        this.listener = listener;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    public void execute() {
        FilterTask task = new FilterTask(this);

        // Each job gets a fresh thread; there is no pool or cancellation.
        Thread thread = new Thread(task);
        thread.start();
    }

}
