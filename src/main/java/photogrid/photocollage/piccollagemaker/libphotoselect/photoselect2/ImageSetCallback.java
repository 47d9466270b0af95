/*
 * Bitmap-load callback that sets the loaded bitmap on the ImageView captured at construction. The
 * path argument and the stored adapter are not read, and each instance serves the single view it
 * was built with.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import photogrid.photocollage.lib.base.image.loader.async.BitmapLoadListener;

class ImageSetCallback implements BitmapLoadListener {
  final LibPhotoGalleryAdapter adapter;
  final ImageView imageView;
  ImageSetCallback(LibPhotoGalleryAdapter adapter,ImageView imageView) {
    this.adapter = adapter;
    this.imageView = imageView;
  }

          @Override
          public void onBitmapLoaded(Bitmap bitmap, String path) {
            imageView.setImageBitmap(bitmap);
          }

        }
