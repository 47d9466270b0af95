/*
 * Keeps the picked photos in two parallel orders: the items list and the child cells of a
 * horizontal strip inside a scroll view, with a fixed Next button at the right. addItem appends to
 * both, every removal goes through remove so the two stay aligned, and each removal is reported to
 * the listener. The Next button calls performAction, which turns the items into content Uris and
 * hands both lists to the listener. setMax must be called before adding, because max starts at 0
 * and blocks every add.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.multiChoosebar.slected.ChoseBarListener;
import photogrid.photocollage.processing.DpUtil;

/**
 * The picked photos in order, each with a delete mark, and the Next button that hands them on.
 */
public class StarPhotoChooseBarView extends LinearLayout {
    private final ArrayList<StarImageMediaItem> items = new ArrayList<>();
    private final LinearLayout strip;
    private ChoseBarListener listener;
    private int max;

    public StarPhotoChooseBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        strip = new LinearLayout(context);
        scroll.addView(strip);
        // Width 0 with weight 1 lets the scroll area take all the space the Next button leaves.
        addView(scroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        TextView next = new TextView(context);
        next.setId(R.id.choose_next);
        next.setText(R.string.choose_next);
        next.setTextColor(Color.WHITE);
        next.setBackgroundColor(0xFFFF00C3);
        next.setGravity(Gravity.CENTER);
        int padding = DpUtil.dip2px(context, 16);
        next.setPadding(padding, 0, padding, 0);
        next.setOnClickListener(v -> performAction());
        addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnChooseClickListener(ChoseBarListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** Adds the photo at the end, unless the bar already holds its maximum. */
    public void addItem(final StarImageMediaItem item) {
        if (items.size() >= max) {
            return;
        }
        items.add(item);
        // 64 dp in pixels, for example 192 px at density 3, with a delete mark a third of that
        // size, 64 px, in the corner.
        int size = DpUtil.dip2px(getContext(), 64);
        final FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(item.getUri()).apply(RequestOptions.centerCropTransform()).into(image);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView delete = new TextView(getContext());
        delete.setId(R.id.choose_delete);
        delete.setText("\u00d7");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0xCC000000);
        delete.setGravity(Gravity.CENTER);
        // The lambda holds this cell and this item, so the mark removes exactly this entry even
        // after earlier cells are gone.
        delete.setOnClickListener(v -> remove(cell, item));
        cell.addView(delete, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.RIGHT));
        strip.addView(cell);
    }

    private void remove(View cell, StarImageMediaItem item) {
        // The cell's position in the strip is its index in items. This holds only while both
        // change together.
        items.remove(strip.indexOfChild(cell));
        strip.removeView(cell);
        if (listener != null) {
            listener.onItemDelete(item);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    /** Removes every picked photo, reporting each. */
    public void clearAll() {
        while (!items.isEmpty()) {
            // Always takes the first entry, which each pass removes, so the loop ends after one
            // onItemDelete per photo.
            remove(strip.getChildAt(0), items.get(0));
        }
    }

    public ArrayList<StarImageMediaItem> getChoseMediaItem() {
        // Returns a copy, so the caller cannot change the bar's own list.
        return new ArrayList<>(items);
    }

    public void dispose() {
        // The listener is dropped first, so nothing is reported for the cleared photos.
        listener = null;
        strip.removeAllViews();
        items.clear();
    }

    /** Hands the picked photos on, or reports that none is picked. */
    public void performAction() {
        if (listener == null) {
            return;
        }
        if (items.isEmpty()) {
            listener.onChooseFailed();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        for (StarImageMediaItem item : items) {
            uris.add(item.getUri());
        }
        // Both calls get the same Uri list, with the items-based call first. The item list is a
        // fresh copy.
        listener.onChooseDoneWithItems(uris, new ArrayList<>(items));
        listener.onChooseDone(uris);
    }
}
