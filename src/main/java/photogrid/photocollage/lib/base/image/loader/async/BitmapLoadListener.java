/*
 * Callback for an asynchronous image load.
 */
package photogrid.photocollage.lib.base.image.loader.async;

import android.graphics.Bitmap;

/**
 * Receives a loaded image and the path it came from.
 */
public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap, String path);
}
