/*
 * Sends a click to the adapter's ad view through onAdClick, the same action as
 * GalleryMoreClickListener. adView is read when the click happens, so it must be non-null then.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

class GalleryRetryClickListener implements View.OnClickListener {
  final LibPhotoGalleryAdapter adapter;
  GalleryRetryClickListener(LibPhotoGalleryAdapter adapter) {
    this.adapter = adapter;
  }
  @Override
  public void onClick(View view) {
    adapter.adView.onAdClick();
  }
}
