package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;

/**
 * Callback interface for delivering loading result.
 */
public interface BitmapCallback {
    /**
     * Usually called on the job's handler thread, but on the worker thread when filtering fails.
     */
    public void onBitmap(Bitmap bitmap);
}
