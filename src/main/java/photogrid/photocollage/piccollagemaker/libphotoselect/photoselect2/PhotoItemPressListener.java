/*
 * Same behaviour as PhotoItemClickListener: a click forwards the item fixed at construction to
 * adapter.listener.onItemClick. The listener is looked up on each click, and the click is dropped
 * while that listener is null.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class PhotoItemPressListener implements View.OnClickListener{
  final LibPhotoGalleryAdapter adapter;
  final PCMImageMediaItem item;

  PhotoItemPressListener(LibPhotoGalleryAdapter adapter,PCMImageMediaItem item) {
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
