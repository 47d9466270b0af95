/*
 * Hides the shadow bar when its confirm button is tapped.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.View;

/**
 * The shadow bar's confirm button keeps the values and hides the bar.
 */
class ConfirmClickListener implements View.OnClickListener {
    final ViewShadowBar bar;

    ConfirmClickListener(ViewShadowBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE, so the hidden bar no longer takes up layout space.
        bar.setVisibility(View.GONE);
    }
}
