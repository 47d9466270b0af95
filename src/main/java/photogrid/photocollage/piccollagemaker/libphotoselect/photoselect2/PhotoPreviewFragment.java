/*
 * Shows one list of photos in a vertical staggered grid whose column count comes from the
 * arguments set by newInstance. Setters may run before the view exists. Items and the ad view are
 * kept in fields and handed to the gallery adapter when onCreateView builds it. Later calls to
 * setPhotoItems, reset or dispose reach the adapter only once it exists. Taps come back through a
 * GalleryItemListener built on this fragment.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

/**
 * The photos of one folder as a grid; a tap adds the photo.
 */
public class PhotoPreviewFragment extends Fragment {
    RecyclerView gridView;
    PreviewListener listener;
    private LibPhotoGalleryAdapter adapter;
    private Context context;
    private LibViewAdPhotoAd adView;
    /**
     * Starts empty, so a grid created before any setPhotoItems call shows nothing.
     */
    private List<PCMImageMediaItem> items = new ArrayList<>();

    public static PhotoPreviewFragment newInstance(int column, int adType, int rowCount) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle args = new Bundle();
        args.putInt("column", column);
        args.putInt("adType", adType);
        args.putInt("rowCount", rowCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the column count is read here; the other two arguments stay in the bundle.
        int column = getArguments().getInt("column");
        gridView = new RecyclerView(getActivity());
        gridView.setLayoutManager(new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LibPhotoGalleryAdapter(getActivity(),
                getResources().getDisplayMetrics().widthPixels / column, column);
        adapter.setListener(new GalleryItemListener(this));
        adapter.setAdView(adView);
        adapter.setItems(items);
        gridView.setAdapter(adapter);
        return gridView;
    }

    /** Whether a photo can be marked; picking adds it to the bar either way. */
    public void setSelectable(boolean selectable) {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created to reach the
     * adapter.
     */
    public void setAdView(LibViewAdPhotoAd adView) {
        this.adView = adView;
    }

    public void setPhotoItems(List<PCMImageMediaItem> items, boolean refresh) {
        this.items = items;
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /** Back to the top, with no cell bound. */
    public void reset() {
        if (adapter != null) {
            adapter.unbindAll();
            gridView.scrollToPosition(0);
        }
    }

    public void reload(Context context) {
        // Keeps the current items and pushes them to the adapter again.
        this.context = context;
        setPhotoItems(items, true);
    }

    public void dispose() {
        if (adapter != null) {
            adapter.releaseAll();
        }
        listener = null;
    }

    public interface PreviewListener {
        void onPhotoAdded(PCMImageMediaItem photo, View view);
    }
}
