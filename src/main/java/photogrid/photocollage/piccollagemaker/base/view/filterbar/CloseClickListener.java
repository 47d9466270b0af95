/*
 * Calls onPageChanged with lastIndex, the index GroupExpandListener stores when a group starts
 * expanding, so the group opened last is the one handled.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;

/**
 * The close button shuts the open group.
 */
class CloseClickListener implements View.OnClickListener {
    final SquareUILidowFilterView view;

    CloseClickListener(SquareUILidowFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onPageChanged(view.lastIndex);
    }
}
