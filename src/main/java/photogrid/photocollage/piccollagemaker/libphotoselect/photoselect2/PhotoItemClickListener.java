/*
 * Click handler bound to one photo item: a click passes that item to the adapter's listener
 * through onItemClick. The listener is read at click time, so it may be set after binding, and a
 * click does nothing while it is null.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class PhotoItemClickListener implements View.OnClickListener{
  final LibPhotoGalleryAdapter adapter;
  final PCMImageMediaItem item;
  PhotoItemClickListener(LibPhotoGalleryAdapter adapter,PCMImageMediaItem item) {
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
