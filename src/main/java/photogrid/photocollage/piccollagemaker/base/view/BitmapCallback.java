package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;

/**
 * Callback interface for delivering loading result.
 */
public interface BitmapCallback {
    /**
     * Called on the job's handler thread, with the source when filtering fails.
     */
    public void onBitmap(Bitmap bitmap);
}
