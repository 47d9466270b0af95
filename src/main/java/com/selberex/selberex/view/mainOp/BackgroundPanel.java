/*
 * Builds and manages a horizontal list of background choices. BackgroundAdapter starts from the
 * catalog's top-level items. Header items expand or collapse their children in place, and other
 * items are reported through the BackgroundCallback listener, with the picked id kept in
 * selectedId to draw a selection mark. getView reuses the inflated layout but builds a fresh
 * adapter each time, so expanded groups collapse and the selection is reloaded from the listener.
 * detachView removes the view and drops the adapter and layout manager.
 */
package com.selberex.selberex.view.mainOp;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItem;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItemUtil;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BlurBackground;
import photogrid.photocollage.piccollagemaker.base.manager.bg.CameraBackground;

public class BackgroundPanel {
    private BackgroundAdapter adapter;
    /**
     * Flipped by each click on a blur item and passed to its setBlur; as a panel field it keeps
     * its value when the adapter is rebuilt.
     */
    boolean downloadOnly = false;
    /**
     * When non-empty, it is set as the icon URL of every camera item at bind time.
     */
    private String keyword;
    private LinearLayoutManager layoutManager;
    MainOpPanel.BackgroundCallback listener;
    private RecyclerView recyclerView;
    /**
     * Id of the picked item, or -1 for none; onBindViewHolder compares it with each item's id.
     */
    int selectedId = -1;
    private View view;

    class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
        // Lets click listeners outside this class reach the panel
        final BackgroundPanel panel = BackgroundPanel.this;
        BackgroundItemUtil catalog;
        /**
         * Visible rows: the catalog's top-level items plus the children of any expanded header,
         * placed directly after that header.
         */
        List<BackgroundItem> items;

        class BackgroundViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;
            TextView title;
            View selectedMark;

            public BackgroundViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.bd);
                this.title = (TextView) view.findViewById(R.id.be);
                this.selectedMark = view.findViewById(R.id.o9);
                view.setOnClickListener(new ItemClickListener(this, BackgroundAdapter.this));
            }

            // Expands or collapses the children of a group item; returns false for plain items
            boolean toggleChildren(BackgroundItem backgroundItem, int position) {
                if (!backgroundItem.isHeader()) {
                    return false;
                }
                List<BackgroundItem> children = BackgroundAdapter.this.catalog.getSubItems(backgroundItem);
                // A header without children still counts as handled, so the click is not reported
                // as a pick.
                if (children == null || children.size() <= 0) {
                    return true;
                }
                // Children already in the list mean the group is open; the removal notification
                // treats them as one block starting at the first child's position.
                int firstChild = BackgroundAdapter.this.items.indexOf(children.get(0));
                if (firstChild != -1) {
                    BackgroundAdapter.this.items.removeAll(children);
                    BackgroundAdapter.this.notifyItemRangeRemoved(firstChild, children.size());
                    return true;
                }
                // Expanding inserts right after the header, so for a header at 2 with three
                // children the children take positions 3 to 5.
                int insertAt = BackgroundAdapter.this.items.indexOf(backgroundItem) + 1;
                BackgroundAdapter.this.items.addAll(insertAt, children);
                BackgroundAdapter.this.notifyItemRangeInserted(insertAt, children.size());
                BackgroundPanel.this.scrollTo(position);
                return true;
            }
        }

        BackgroundAdapter() {
            this.items = new ArrayList<>();
            this.catalog = new BackgroundItemUtil();
            this.items.addAll(this.catalog.getItems());
        }

        @Override
        public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new BackgroundViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bn, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(BackgroundViewHolder backgroundViewHolder, int position) {
            // The mark is hidden first because a recycled holder may still show it from an earlier
            // row.
            backgroundViewHolder.selectedMark.setVisibility(View.GONE);
            if (position >= 0 && position < this.items.size()) {
                BackgroundItem backgroundItem = this.items.get(position);
                boolean custom = backgroundItem instanceof CameraBackground;
                // Camera items show the keyword as their icon when one is set.
                if (custom && !TextUtils.isEmpty(BackgroundPanel.this.keyword)) {
                    ((CameraBackground) backgroundItem).setIconUrl(BackgroundPanel.this.keyword);
                }
                backgroundItem.bindImage(backgroundViewHolder.thumbnail, 100, 100, null);
                backgroundViewHolder.title.setText(backgroundItem.getTitle());
                // Blur and camera items never get the mark, even when their id matches.
                if (BackgroundPanel.this.selectedId == backgroundItem.getId() && !(backgroundItem instanceof BlurBackground) && !custom) {
                    backgroundViewHolder.selectedMark.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public BackgroundPanel(MainOpPanel.BackgroundCallback backgroundCallback) {
        this.listener = backgroundCallback;
    }

    private void createView(Context context, ViewGroup viewGroup) {
        if (context != null) {
            this.view = LayoutInflater.from(context).inflate(R.layout.bm, viewGroup, false);
            this.recyclerView = (RecyclerView) this.view.findViewById(R.id.ch);
        }
    }

    public View getView(Context context, ViewGroup viewGroup) {
        // The layout is inflated once and then reused; the first call needs a non-null context,
        // since createView does nothing without one.
        if (this.view == null) {
            createView(context, viewGroup);
        }
        // A View can have only one parent, so it is taken out of any earlier container before the
        // caller adds it again.
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        if (this.listener != null) {
            this.selectedId = this.listener.getBackgroundIndex();
        }
        // Orientation 0 is horizontal, not reversed.
        this.layoutManager = new LinearLayoutManager(this.recyclerView.getContext(), 0, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // A new adapter reloads the catalog, which collapses any group that was expanded before.
        this.adapter = new BackgroundAdapter();
        this.recyclerView.setAdapter(this.adapter);
        return this.view;
    }

    public void detachView() {
        if (this.view != null && this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
            // With the adapter and layout manager gone, scrollTo does nothing until getView runs
            // again.
            this.recyclerView.setAdapter(null);
            this.layoutManager = null;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Rebinding every row applies the new keyword to camera items.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    // Scrolls far enough for the newly inserted children to come into view
    private void scrollTo(int position) {
        if (this.layoutManager != null && this.recyclerView != null && this.adapter != null) {
            // The distance from the first visible row to the clicked header is added to the last
            // visible position, and the sum is clamped to the last adapter position.
            int first = this.layoutManager.findFirstVisibleItemPosition();
            int last = this.layoutManager.findLastVisibleItemPosition();
            // With first 3, last 7 and position 10, last becomes 14. With 12 items it is then
            // clamped to 11.
            last += Math.abs(position - first);
            if (last > this.adapter.getItemCount() - 1) {
                last = this.adapter.getItemCount() - 1;
            }
            this.recyclerView.smoothScrollToPosition(last);
        }
    }
}
