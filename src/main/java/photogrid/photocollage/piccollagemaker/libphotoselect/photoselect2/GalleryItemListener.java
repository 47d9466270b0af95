/*
 * Forwards photo clicks from the gallery adapter to the preview fragment's listener. A view click
 * first gives the clicked item view the fragment's grid, then passes on its data item and the
 * view; an item click passes only the item. Both do nothing while the fragment has no listener.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class GalleryItemListener implements LibPhotoGalleryAdapter.PhotoClickListener {
  final PhotoPreviewFragment fragment;

  GalleryItemListener(PhotoPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewClick(View view) {
    if (fragment.listener != null) {
      // The clicked view must be a LibPhotoItemView, or the cast throws ClassCastException.
      LibPhotoItemView host = (LibPhotoItemView)view;
      host.setGridView(fragment.gridView);
      PCMImageMediaItem photo = host.getDataItem();
      fragment.listener.onPhotoAdded(photo, host);
    }
  }

  @Override
  public void onItemClick(PCMImageMediaItem item) {
    if (item != null && fragment.listener != null) {
      fragment.listener.onPhotoAdded(item, null);/* no source view */
    }
  }
}
