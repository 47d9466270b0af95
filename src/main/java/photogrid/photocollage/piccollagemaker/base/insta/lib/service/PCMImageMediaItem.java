/*
 * Copies id, path, folder name, thumbnail path and date from an existing item into a new instance
 * of this subclass, so items handed back by the choose bar can be cast to it.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * A media store photo as the folder-list picker shows it.
 */
public class PCMImageMediaItem extends StarImageMediaItem {
    public PCMImageMediaItem(StarImageMediaItem item) {
        super(item.getId(), item.getPath(), item.getFolderName(), item.getThumbPath(), item.getDate());
    }

    /** The photo's file path. */
    public String getData() {
        return getPath();
    }
}
