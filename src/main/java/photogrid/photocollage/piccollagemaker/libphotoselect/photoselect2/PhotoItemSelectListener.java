/*
 * Hands its fixed photo item to the adapter listener's onItemClick on every click. Because
 * adapter.listener is read each time, a listener installed later is still reached, and a null one
 * makes the click a no-op.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class PhotoItemSelectListener implements View.OnClickListener {
  final LibPhotoGalleryAdapter adapter;
  final PCMImageMediaItem item;

  PhotoItemSelectListener(LibPhotoGalleryAdapter adapter,PCMImageMediaItem item) {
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
