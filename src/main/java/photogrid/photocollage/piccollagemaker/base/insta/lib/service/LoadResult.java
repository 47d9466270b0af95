/*
 * Converts a FolderCache into lists of PCMImageMediaItem, one list per folder in the order
 * sortedFolders returns, wrapping every item in a new object. The lists are built once in the
 * constructor. getPhotoGroups returns that same mutable list, so a caller's changes show in later
 * reads.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.media.folder.cache.FolderCache;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * The device's photos, one group per folder, camera folders first.
 */
public class LoadResult {
    private final List<List<PCMImageMediaItem>> photoGroups = new ArrayList<>();

    public LoadResult(FolderCache cache) {
        for (List<StarImageMediaItem> folder : cache.sortedFolders()) {
            List<PCMImageMediaItem> group = new ArrayList<>();
            for (StarImageMediaItem item : folder) {
                group.add(new PCMImageMediaItem(item));
            }
            photoGroups.add(group);
        }
    }

    public List<List<PCMImageMediaItem>> getPhotoGroups() {
        return photoGroups;
    }
}
