/*
 * Forwards the Cancel button's click to the filter view's listener's onClose, with no null check,
 * so a listener must be set.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;

/**
 * The Cancel button closes the bar.
 */
class CancelClickListener implements View.OnClickListener {
    final SquareUILidowFilterView view;

    CancelClickListener(SquareUILidowFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.listener.onClose();
    }
}
