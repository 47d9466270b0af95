/*
 * Turns a click on the bottom bar's barrage container into a Barrage item click on the bar's
 * listener.
 */
package com.selberex.selberex.part;

import android.view.View;

class BarrageClickListener implements View.OnClickListener {
    final PCPCollageBottomBar bar;

    BarrageClickListener(PCPCollageBottomBar pcpCollageBottomBar) {
        this.bar = pcpCollageBottomBar;
    }

    @Override
    public void onClick(View view) {
        // The listener is read when the click happens, so one set after construction still
        // applies; a null listener ignores the click.
        if (this.bar.itemClickListener != null) {
            this.bar.itemClickListener.onTemplateItemClick(PCPCollageBottomBar.TemplateBottomItem.Barrage);
        }
    }
}
