/*
 * When loading ends, puts the bitmap into the thumbnail of the cell given at construction. Null or
 * recycled bitmaps are skipped, and the path is not used.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.graphics.Bitmap;

import photogrid.photocollage.lib.base.image.loader.async.BitmapLoadListener;

/**
 * Shows a loaded thumbnail in its cell.
 */
class ThumbnailLoadCallback implements BitmapLoadListener {
    final LibPhotoItemView view;

    ThumbnailLoadCallback(LibPhotoItemView view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, String path) {
        if (bitmap != null && !bitmap.isRecycled()) {
            view.thumbnail.setImageBitmap(bitmap);
        }
    }
}
