/*
 * Shows a horizontal list of fixed aspect ratios from the SCALE enum and tracks which one is
 * highlighted. selectedIndex is the highlighted row, and confirmedIndex holds the last committed
 * choice. saveSelection commits the highlight, and restoreSelection returns to the committed
 * choice and rebinds the rows. The view and its adapter are created once, and getView reuses them.
 */
package com.selberex.selberex.view.mainOp;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import photogird.photocollage.piccollagemaker.R;

public class ScaleView {
    private ScaleAdapter adapter;
    /**
     * Both indexes start at -1, which matches no row, so nothing is highlighted at first.
     */
    private int confirmedIndex = -1;
    MainOpPanel.ImageCallback listener;
    int selectedIndex = -1;
    private View view;

    /**
     * Aspect-ratio options in list order; each scale is the label's first number divided by its
     * second, so 4:3 gives 1.3333334 and 9:16 gives 0.5625.
     */
    enum SCALE {
        ONE_ONE(1.0f, R.drawable.dl, "1:1"),
        ONE_TWO(0.5f, R.drawable.dm, "1:2"),
        TWO_ONE(2.0f, R.drawable.dn, "2:1"),
        TWO_THREE(0.6666667f, R.drawable.scale_2_3, "2:3"),
        THREE_TWO(1.5f, R.drawable.dp, "3:2"),
        THREE_FOUR(0.75f, R.drawable.dq, "3:4"),
        FOUR_THREE(1.3333334f, R.drawable.dr, "4:3"),
        FOUR_FIVE(0.8f, R.drawable.ds, "4:5"),
        FIVE_FOUR(1.25f, R.drawable.dt, "5:4"),
        FIVE_SEVEN(0.71428573f, R.drawable.du, "5:7"),
        SEVEN_FOUR(1.4f, R.drawable.dv, "7:5"),
        NINE_SIXTEEN(0.5625f, R.drawable.dw, "9:16"),
        SIXTEEN_NINE(1.7777778f, R.drawable.dk, "16:9");
        
        float scale;
        int resId;
        String name;

        private SCALE(float scale, int resId, String name) {
            this.scale = scale;
            this.resId = resId;
            this.name = name;
        }
    }

    class ScaleAdapter extends RecyclerView.Adapter<ScaleAdapter.ScaleViewHolder> {
        final ScaleView scaleView = ScaleView.this;
        /**
         * Rows follow the enum declaration order, so a row position is also an ordinal into SCALE.
         */
        SCALE[] scales = SCALE.values();

        @Override
        public ScaleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ScaleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bs, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ScaleViewHolder scaleViewHolder, int position) {
            // Selection state is cleared before it is set, because a recycled holder keeps it from
            // its previous row.
            scaleViewHolder.thumbnail.setSelected(false);
            scaleViewHolder.label.setSelected(false);
            SCALE scale = this.scales[position];
            if (ScaleView.this.selectedIndex == position) {
                scaleViewHolder.thumbnail.setSelected(true);
                scaleViewHolder.label.setSelected(true);
            }
            scaleViewHolder.thumbnail.setImageResource(scale.resId);
            scaleViewHolder.label.setText(scale.name);
        }

        @Override
        public int getItemCount() {
            return this.scales.length;
        }

        class ScaleViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;
            TextView label;

            public ScaleViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.n8);
                this.label = (TextView) view.findViewById(R.id.n9);
                // Clicks are handled by ScaleItemClickListener, which gets both the holder and the
                // adapter.
                view.setOnClickListener(new ScaleItemClickListener(this, ScaleAdapter.this));
            }
        }
    }

    public ScaleView(MainOpPanel.ImageCallback imageCallback) {
        this.listener = imageCallback;
    }

    public void detachView() {
        if (this.view != null && this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
    }

    public void restoreSelection() {
        // Rolls the highlight back to the index saved by saveSelection, or to -1 if it was never
        // called, then rebinds every row.
        this.selectedIndex = this.confirmedIndex;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public boolean isAttached() {
        // True only while the view exists and sits inside a parent.
        return this.view != null && this.view.getParent() != null;
    }

    private void createView(Context context, ViewGroup viewGroup) {
        if (context != null) {
            this.view = LayoutInflater.from(context).inflate(R.layout.br, viewGroup, false);
            // With the pivot on the left edge, any scale or rotation applied to this view is
            // anchored there.
            this.view.setPivotX(0.0f);
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.ci);
            // Orientation 0 is horizontal.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            this.adapter = new ScaleAdapter();
            recyclerView.setAdapter(this.adapter);
        }
    }

    public View getView(Context context, ViewGroup viewGroup) {
        // The adapter is kept across calls, so the highlighted row survives the view being shown
        // again; the first call needs a non-null context.
        if (this.view == null) {
            createView(context, viewGroup);
        }
        // A View can have only one parent, so it is detached from any earlier container first.
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        return this.view;
    }

    public void saveSelection() {
        // Commits the current highlight, and a later restoreSelection returns to this index.
        this.confirmedIndex = this.selectedIndex;
    }
}
