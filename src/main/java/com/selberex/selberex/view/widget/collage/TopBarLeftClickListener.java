/*
 * Turns a tap on the top bar's left button into a TOP_BACK event for the bar's listener.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.View;

/**
 * The top bar's left button goes back.
 */
class TopBarLeftClickListener implements View.OnClickListener {
    final TemplateTopBar bar;

    TopBarLeftClickListener(TemplateTopBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each tap; if it is null, the tap is ignored.
        if (bar.listener != null) {
            bar.listener.onTopBarClick(TemplateTopBar.TemplateTopBarType.TOP_BACK);
        }
    }
}
