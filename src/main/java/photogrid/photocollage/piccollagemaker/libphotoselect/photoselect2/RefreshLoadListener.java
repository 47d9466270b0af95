/*
 * Load callback that hands the finished LoadResult to the owning activity's setupPhotoList and
 * then calls updateView, so the redraw sees the new photo list.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadListener;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadResult;

class RefreshLoadListener implements LoadListener {

    final PhotoSelectActivity owner;

    RefreshLoadListener(PhotoSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(LoadResult result) {
        owner.setupPhotoList(result);
        owner.updateView();
    }
}
