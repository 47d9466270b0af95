/*
 * Click handler that moves the ViewbgBar's pager to the page before its current one; it reads the
 * bar's viewPager field directly, so that field must be set first.
 */
package com.selberex.selberex.resource.background;

import android.view.View;

/**
 * Turns to the previous page of backgrounds.
 */
class PrevBackgroundClickListener implements View.OnClickListener {
    final ViewbgBar bar;

    PrevBackgroundClickListener(ViewbgBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.viewPager.setCurrentItem(bar.viewPager.getCurrentItem() - 1);
    }
}
