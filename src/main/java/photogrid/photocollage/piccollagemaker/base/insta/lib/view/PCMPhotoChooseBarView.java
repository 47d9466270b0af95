/*
 * Adapts the base choose bar's listener to one typed for PCMImageMediaItem. Done-with-items and
 * delete events are forwarded after each item is cast, while plain done and failure events are
 * dropped.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.StarPhotoChooseBarView;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.multiChoosebar.slected.ChoseBarListener;

/**
 * The choose bar of the folder-list picker.
 */
public class PCMPhotoChooseBarView extends StarPhotoChooseBarView {
    public PCMPhotoChooseBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The wrapper captures listener, so a null listener fails only when a forwarded event arrives.
     */
    public void setOnChooseClickListener(final ChooseBarListener listener) {
        super.setOnChooseClickListener(new ChoseBarListener() {
            // Ignored; only the with-items variant reaches the listener.
            @Override
            public void onChooseDone(List<Uri> uris) {
            }

            @Override
            public void onChooseDoneWithItems(List<Uri> uris, List<StarImageMediaItem> items) {
                // A new list is built because a List of StarImageMediaItem can't be cast to a List
                // of PCMImageMediaItem.
                List<PCMImageMediaItem> photos = new ArrayList<>();
                for (StarImageMediaItem item : items) {
                    // The cast throws ClassCastException if the bar holds any item that is not a
                    // PCMImageMediaItem, so every item given to the bar must be wrapped first.
                    photos.add((PCMImageMediaItem) item);
                }
                listener.onPhotosChosen(uris, photos);
            }

            @Override
            public void onItemDelete(StarImageMediaItem item) {
                // The same cast applies here, so a removed item must also be a PCMImageMediaItem.
                listener.onPhotoRemoved((PCMImageMediaItem) item);
            }

            // Failure is dropped, so the typed listener gets no notice of it.
            @Override
            public void onChooseFailed() {
            }
        });
    }

    public interface ChooseBarListener {
        void onPhotosChosen(List<Uri> uris, List<PCMImageMediaItem> items);

        void onPhotoRemoved(PCMImageMediaItem item);
    }
}
