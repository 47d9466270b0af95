/*
 * Forwards the photo item given at construction to adapter.listener.onItemClick when clicked, just
 * as PhotoItemClickListener does. The listener field is checked for null at click time, so clicks
 * before it is set are ignored.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class PhotoItemTapListener implements View.OnClickListener{
  final LibPhotoGalleryAdapter adapter;
  final PCMImageMediaItem item;

  PhotoItemTapListener(LibPhotoGalleryAdapter adapter,PCMImageMediaItem item) {
    this.adapter = adapter;
    this.item = item;
  }
          @Override
          public void onClick(View view) {
            if (adapter.listener != null) {
              adapter.listener.onItemClick(item);
            }
          }
        }
