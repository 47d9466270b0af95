/*
 * Handles a tap on one ScaleView item: it ignores stale, out-of-range or already selected
 * positions; otherwise it stores the new index in the ScaleView, passes the item's scale value to
 * the listener and rebinds the old and new rows.
 */
package com.selberex.selberex.view.mainOp;

import android.view.View;

class ScaleItemClickListener implements View.OnClickListener {
    final ScaleView.ScaleAdapter.ScaleViewHolder holder;
    final ScaleView.ScaleAdapter adapter;

    ScaleItemClickListener(ScaleView.ScaleAdapter.ScaleViewHolder holder, ScaleView.ScaleAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // getAdapterPosition returns -1 during layout changes, which this bounds check rejects
        // before any array access.
        if (adapter.scaleView.selectedIndex == pos || pos < 0 || pos >= adapter.scales.length) {
            return;
        }

        int oldIndex = adapter.scaleView.selectedIndex;
        adapter.scaleView.selectedIndex = pos;
        ScaleView.SCALE scale = adapter.scales[pos];
        if (adapter.scaleView.listener != null) {
            adapter.scaleView.listener.setScale(scale.scale);
        }

        // -1 means nothing was selected before
        if (oldIndex != -1) {
            adapter.notifyItemChanged(oldIndex);
        }
        adapter.notifyItemChanged(adapter.scaleView.selectedIndex);
    }

}
