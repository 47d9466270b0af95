/*
 * Forwards the Apply button's click to the filter view's listener, which must be set because it is
 * called without a null check.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;

/**
 * The Apply button keeps the chosen filter.
 */
class ApplyClickListener implements View.OnClickListener {
    final SquareUILidowFilterView view;

    ApplyClickListener(SquareUILidowFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.listener.onApply();
    }
}
