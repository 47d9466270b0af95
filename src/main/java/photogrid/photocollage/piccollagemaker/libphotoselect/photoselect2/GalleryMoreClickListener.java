/*
 * Routes a click to onAdClick of the adapter's adView. The field is read at click time, so it must
 * be set before any click.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

class GalleryMoreClickListener implements View.OnClickListener {
  final LibPhotoGalleryAdapter adapter;
  GalleryMoreClickListener(LibPhotoGalleryAdapter adapter) {
    this.adapter = adapter;
  }
  @Override
  public void onClick(View view) {
    adapter.adView.onAdClick();
  }
}
