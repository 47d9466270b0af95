/*
 * Callbacks from the choose bar. On Next with photos, it calls onChooseDoneWithItems and then
 * onChooseDone with the same Uris. With no photos, it calls onChooseFailed. Each removal calls
 * onItemDelete.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.multiChoosebar.slected;

import android.net.Uri;

import java.util.List;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * What the choose bar reports: the picked photos when done, a removed photo, or a failure.
 */
public interface ChoseBarListener {
    void onChooseDone(List<Uri> uris);

    void onChooseDoneWithItems(List<Uri> uris, List<StarImageMediaItem> items);

    void onItemDelete(StarImageMediaItem item);

    void onChooseFailed();
}
