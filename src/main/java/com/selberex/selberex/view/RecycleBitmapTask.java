/*
 * Runs on the UI thread to put a new bitmap into a touch view and free the bitmap it replaces.
 */
package com.selberex.selberex.view;

import android.graphics.Bitmap;

class RecycleBitmapTask implements Runnable {
    final Bitmap bitmap;
    final BitmapLoadCallback callback;

    RecycleBitmapTask(BitmapLoadCallback bitmapLoadCallback, Bitmap bitmap2) {
        this.callback = bitmapLoadCallback;
        this.bitmap = bitmap2;
    }

    public void run() {
        // The current image is read before the swap, so it can be recycled once the view no longer
        // shows it.
        Bitmap imageBitmap = this.callback.touchView.getImageBitmap();
        this.callback.touchView.setImageBitmap(this.bitmap, false);
        // Recycle the replaced bitmap unless it is the original one
        if (imageBitmap != null && imageBitmap != this.callback.bitmap && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
    }
}
