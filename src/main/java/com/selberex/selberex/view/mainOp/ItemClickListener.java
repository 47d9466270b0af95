/*
 * Handles taps on a background row. Header rows expand or collapse through the holder's
 * toggleChildren. Other rows are reported to the panel's listener, become the selected id and
 * trigger a full rebind that moves the selection mark.
 */
package com.selberex.selberex.view.mainOp;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItem;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BlurBackground;

class ItemClickListener implements View.OnClickListener {
    final BackgroundPanel.BackgroundAdapter adapter;
    final BackgroundPanel.BackgroundAdapter.BackgroundViewHolder holder;

    ItemClickListener(BackgroundPanel.BackgroundAdapter.BackgroundViewHolder backgroundViewHolder, BackgroundPanel.BackgroundAdapter backgroundAdapter) {
        this.holder = backgroundViewHolder;
        this.adapter = backgroundAdapter;
    }

    public void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // getAdapterPosition returns -1 while the adapter is changing, and the range check ignores
        // such clicks.
        if (position >= 0 && position < this.adapter.items.size()) {
            BackgroundItem backgroundItem = (BackgroundItem) this.adapter.items.get(position);
            // With no listener, clicks on plain items do nothing, while headers still toggle.
            if (!this.holder.toggleChildren(backgroundItem, position) && this.adapter.panel.listener != null) {
                if (backgroundItem instanceof BlurBackground) {
                    // Each click on a blur item flips the shared flag, so the first click calls
                    // setBlur(true), the next setBlur(false), and so on.
                    this.adapter.panel.downloadOnly = !this.adapter.panel.downloadOnly;
                    ((BlurBackground) backgroundItem).setBlur(this.adapter.panel.downloadOnly);
                }
                this.adapter.panel.listener.onBackgroundPicked(backgroundItem);
                this.adapter.panel.selectedId = backgroundItem.getId();
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
