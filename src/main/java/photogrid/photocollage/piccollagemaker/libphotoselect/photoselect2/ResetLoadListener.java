/*
 * Load callback that hands the LoadResult to the owning activity's setupPhotoList, then calls
 * PhotoLoaderManager.clear(), and only after that calls updateView, so the clear runs after the
 * result is taken and before the redraw.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadListener;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadResult;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PhotoLoaderManager;

class ResetLoadListener implements LoadListener{
    final PhotoSelectActivity owner;
    ResetLoadListener(PhotoSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(LoadResult result) {
        owner.setupPhotoList(result);
        PhotoLoaderManager.clear();
        owner.updateView();
    }
}
