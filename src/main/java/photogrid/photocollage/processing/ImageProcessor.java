/*
 * Runs an optional blend and then an optional filter over a source bitmap on a new thread, and
 * hands the outcome to a BitmapCallback. process builds an instance, init copies the inputs into
 * fields that ProcessTask reads directly, and start launches that task. The task posts
 * ResultPoster back through this object's handler, so init must run before start.
 */
package photogrid.photocollage.processing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;

import photogrid.photocollage.piccollagemaker.base.view.BitmapCallback;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * Represents the interface to use the encapsulated libs to process the src bitmap by the params
 * and deliver the dest bitmap through the callback.
 */
public class ImageProcessor {

    Context context;
    Bitmap source;

    PCMRes blendParams;
    PCMRes filterParams;
    private PCMRes extraParams;
    private Paint paint;
    BitmapCallback callback;
    /**
     * Written by the worker thread and read by ResultPoster on the handler's thread; it starts out
     * as the source itself when no effect applies.
     */
    Bitmap result = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * process must be called from a thread that has one, usually the main thread.
     */
    final Handler handler = new Handler();

    public static void process(Context context, Bitmap src, PCMRes blendConfig,
                               PCMRes filterConfig, PCMRes extra, BitmapCallback callback) {
        ImageProcessor runner = new ImageProcessor();
        runner.init(context, src, blendConfig, filterConfig, extra, callback);
        runner.start();
    }

    public void init(Context context, Bitmap src, PCMRes blend,
                        PCMRes filter, PCMRes extra, BitmapCallback callback) {
        this.context = context;
        this.source = src;
        this.blendParams = blend;
        this.filterParams = filter;
        this.extraParams = extra;
        this.callback = callback;

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    public void start() {
        new Thread(new ProcessTask(this)).start();
    }
}
