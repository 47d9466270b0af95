/*
 * Click handler that moves the ViewbgBar's pager to the page after its current one; it reads the
 * bar's viewPager field directly, so that field must be set before a click.
 */
package com.selberex.selberex.resource.background;

import android.view.View;

/**
 * Turns to the next page of backgrounds.
 */
class NextBackgroundClickListener implements View.OnClickListener {
    final ViewbgBar bar;

    NextBackgroundClickListener(ViewbgBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.viewPager.setCurrentItem(bar.viewPager.getCurrentItem() + 1);
    }
}
