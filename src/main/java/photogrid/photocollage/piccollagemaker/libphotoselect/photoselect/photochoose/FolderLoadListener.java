/*
 * Bridges the folder cache callback to the activity: when the cache is ready, it is passed
 * unchanged to showPhotoSets on the activity given at construction.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import photogrid.photocollage.media.folder.cache.CacheCallback;
import photogrid.photocollage.media.folder.cache.FolderCache;

/**
 * Shows the loaded folders in the picker.
 */
class FolderLoadListener implements CacheCallback {
    final CollagePhotoChooseActivity activity;

    FolderLoadListener(CollagePhotoChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(FolderCache cache) {
        activity.showPhotoSets(cache);
    }
}
