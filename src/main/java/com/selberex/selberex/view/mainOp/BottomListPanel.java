/*
 * Shows a horizontal list of collage template thumbnails and tracks which one is highlighted. The
 * panel keeps a single inflated root across calls. Each createView detaches that root from any old
 * parent, resets the highlight to the last committed index and attaches a fresh ThumbAdapter built
 * from the grid values given at construction. A thumbnail tap reports its resource through
 * ImageCallback and moves the highlight, but only saveSelection makes that index survive the next
 * createView. The layout's red point is shown while its stored preference is empty; clicking view
 * n7 forwards to RedPointCallback, hides the point and writes the preference.
 */
package com.selberex.selberex.view.mainOp;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberex.selberex.template.layout.CollageTemplateBuilder;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.PrefUtil;

public class BottomListPanel {
    MainOpPanel.ImageCallback imageCallback;
    /**
     * Index highlighted right now; ThumbAdapter reads it when binding and writes it on each tap,
     * and createView overwrites it with savedIndex.
     */
    int selectedIndex = 0;
    RedPointCallback clickCallback;
    private int gridMode;
    private int gridSize;
    private int gridSpacing;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Last committed index; it starts at 0, so the first thumbnail is highlighted before anything
     * is saved.
     */
    private int savedIndex = 0;

    BottomListPanel(MainOpPanel.ImageCallback imageCallback, int gridMode, int gridSize, int gridSpacing) {
        this.imageCallback = imageCallback;
        this.gridMode = gridMode;
        this.gridSpacing = gridSpacing;
        this.gridSize = gridSize;
    }

    /**
     * The adapter is cleared only when the root is attached; createView installs a new one anyway,
     * so nothing from the old adapter is reused.
     */
    public void detachView() {
        if (rootView != null && rootView.getParent() != null) {
            Log.e("tag", "11:" + rootView.getParent().toString());
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            recyclerView.setAdapter(null);
        }
    }

    /**
     * The first call inflates; later calls reuse the same root and its red point state, and only
     * rebuild the adapter.
     */
    View createView(Context context, ViewGroup parent) {
        if (rootView == null) {
            inflateLayout(context, parent);
        }

        // A View can have only one parent, so it must leave its old container before the caller
        // adds it again, or addView throws IllegalStateException.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // Uncommitted taps are dropped here: with savedIndex 0, tapping item 3 highlights 3, but
        // if saveSelection is not called the next createView highlights 0 again.
        selectedIndex = savedIndex;

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,
            false));
        // A new adapter per call means a new CollageTemplateBuilder, always built from this
        // panel's fixed grid values.
        recyclerView.setAdapter(new ThumbAdapter(recyclerView.getContext()));
        return rootView;
    }

    private void inflateLayout(Context context, ViewGroup parent) {
        if (context == null) {
            return;
        }

        // attachToRoot is false so the caller decides where the root is added.
        rootView = LayoutInflater.from(context).inflate(R.layout.bo, parent,
            false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.jf);
        final View redPointView = rootView.findViewById(R.id.mm);
        // The red point stays visible until the button has been tapped once
        if (TextUtils.isEmpty(PrefUtil.getString(context, PrefUtil.PREF_FILE, "layoutRedPoint"))) {
            redPointView.setVisibility(View.VISIBLE);
        }
        // The callback runs before the point is hidden; storing "false" makes the preference
        // non-empty, so later inflations leave the point alone.
        rootView.findViewById(R.id.n7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onRedPointClick();
                }
                redPointView.setVisibility(View.GONE);
                PrefUtil.putString(context, PrefUtil.PREF_FILE, "layoutRedPoint", "false");
            }
        });
    }

    /**
     * Commits the current highlight so createView restores it instead of the previous one.
     */
    public void saveSelection() {
        savedIndex = selectedIndex;
    }

    public void setClickCallback(RedPointCallback listener) {
        clickCallback = listener;
    }

    interface RedPointCallback {
        void onRedPointClick();
    }

    /**
     * One adapter per createView; its item count and images both come from dataSource.
     */
    class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ThumbHolder> {
        CollageTemplateBuilder dataSource;

        ThumbAdapter(Context context) {
            dataSource = new CollageTemplateBuilder(context, gridMode, gridSize, gridSpacing);
        }

        @Override
        public void onBindViewHolder(ThumbHolder holder, int position) {
            // Holders are recycled, so the mark is cleared first; otherwise a holder that showed
            // it for an earlier position would keep it.
            holder.selectedMark.setVisibility(View.GONE);
            if (imageCallback != null && dataSource != null) {
                imageCallback.loadImage(holder.thumbImage, dataSource.getRes(position));
            }

            if (position == selectedIndex) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ThumbHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bp,
                parent, false));
        }

        @Override
        public int getItemCount() {
            // A null data source gives an empty list.
            return dataSource != null ? dataSource.getCount() : 0;
        }

        class ThumbHolder extends RecyclerView.ViewHolder {
            ImageView thumbImage;
            View selectedMark;

            public ThumbHolder(View itemView) {
                super(itemView);
                thumbImage = (ImageView) itemView.findViewById(R.id.je);
                selectedMark = itemView.findViewById(R.id.o9);
                thumbImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageCallback != null && dataSource != null) {
                            // getAdapterPosition returns -1 while the item is being laid out or
                            // removed; the checks below reject that, out-of-range positions and
                            // taps on the item already highlighted.
                            int pos = getAdapterPosition();
                            if (pos >= 0 && pos < dataSource.getCount() && selectedIndex != pos) {
                                imageCallback.onResourceSelected(dataSource.getRes(pos));

                                int oldIndex = selectedIndex;
                                selectedIndex = pos;

                                // Both rows are rebound so only the new one shows the mark; with
                                // oldIndex 2 and pos 5, row 2 hides it and row 5 shows it.
                                notifyItemChanged(oldIndex);
                                notifyItemChanged(selectedIndex);
                            }
                        }
                    }
                });
            }
        }
    }
}
