/*
 * Filters bitmaps with GPUImage in an offscreen pixel buffer. The sync applyFilter does the render
 * on the calling thread. The callback variant queues the same work on a single render thread and
 * posts the result to the main thread. applyBlend skips GL entirely for NOFILTER.
 */
package photogrid.photocollage.lib.base.filter.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.FilterFactory;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.view.BitmapCallback;

/**
 * Renders a GPUImage filter over a bitmap offscreen. All renders run on one thread, which holds
 * the one EGL context. Where OpenGL ES can't run (off a device), the source comes back unchanged.
 */
public class BlendEffect {

    /**
     * A single thread runs queued renders one at a time, in submission order.
     */
    private static final ExecutorService renderThread = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so callbacks always run on the UI thread, whatever thread made the
     * request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Renders on the calling thread. */
    public static Bitmap applyFilter(Bitmap src, GPUImageFilter filter) {
        try {
            GPUImageRenderer renderer = new GPUImageRenderer(filter);
            // The output matches the source size, for example 800×600 in gives 800×600 out.
            PixelBuffer buffer = new PixelBuffer(src.getWidth(), src.getHeight());
            try {
                // The renderer must be attached before the image is set and the bitmap read back.
                buffer.setRenderer(renderer);
                renderer.setImageBitmap(src, false);
                return buffer.getBitmap();
            } finally {
                // Always runs, so the filter is destroyed after one use and a caller cannot pass
                // the same filter instance again.
                filter.destroy();
                renderer.deleteImage();
                buffer.destroy();
            }
        } catch (Throwable e) {
            Log.w("BlendEffect", "No OpenGL ES render here: " + e);
            return src;
        }
    }

    /** Renders on the render thread and delivers the result on the main thread. */
    public static void applyFilter(final Bitmap src, final GPUImageFilter filter,
            final BitmapCallback callback) {
        // Rendering stays off the calling thread; only the callback goes back to the main thread.
        renderThread.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = applyFilter(src, filter);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Receives the source bitmap itself if the render failed.
                        callback.onBitmap(result);
                    }
                });
            }
        });
    }

    /** A blend mode is one of the BLEND_* filter types. */
    public static Bitmap applyBlend(Context context, Bitmap src, GPUFilterType mode) {
        // Returns the same instance without creating a filter or touching GL.
        if (mode == GPUFilterType.NOFILTER) {
            return src;
        }
        return applyFilter(src, FilterFactory.createFilter(context, mode));
    }
}
