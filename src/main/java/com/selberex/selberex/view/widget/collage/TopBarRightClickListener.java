/*
 * Turns a tap on the top bar's right button into a TOP_SHARE event for the bar's listener.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.View;

/**
 * The top bar's right button saves and shares the collage.
 */
class TopBarRightClickListener implements View.OnClickListener {
    final TemplateTopBar bar;

    TopBarRightClickListener(TemplateTopBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each tap; if it is null, the tap does nothing.
        if (bar.listener != null) {
            bar.listener.onTopBarClick(TemplateTopBar.TemplateTopBarType.TOP_SHARE);
        }
    }
}
