/*
 * Click handler that selects the group before the current one through the bar's onItemClick,
 * clamped to the adapter's range. With group 0 selected, 0 - 1 clamps back to 0, and an empty
 * adapter also gives 0.
 */
package com.selberex.selberex.resource.background;

import android.view.View;

/**
 * Shows the previous background group.
 */
class PrevGroupClickListener implements View.OnClickListener {
    final ViewbgBar bar;

    PrevGroupClickListener(ViewbgBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        int position = Math.max(0, Math.min(bar.groupListAdapter.getCount() - 1,
                bar.groupListAdapter.getSelectedPosition() - 1));
        bar.onItemClick(null, v, position, position);
    }
}
