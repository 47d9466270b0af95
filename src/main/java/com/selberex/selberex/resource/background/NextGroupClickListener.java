/*
 * Click handler that selects the group after the current one by passing a made-up item click to
 * the bar's onItemClick. The index is clamped to the adapter's range: with 5 groups and group 4
 * selected it reselects 4, and with no groups it passes 0.
 */
package com.selberex.selberex.resource.background;

import android.view.View;

/**
 * Shows the next background group.
 */
class NextGroupClickListener implements View.OnClickListener {
    final ViewbgBar bar;

    NextGroupClickListener(ViewbgBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        int position = Math.max(0, Math.min(bar.groupListAdapter.getCount() - 1,
                bar.groupListAdapter.getSelectedPosition() + 1));
        bar.onItemClick(null, v, position, position);
    }
}
