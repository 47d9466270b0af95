/*
 * Ties the top bar's hint image to an animation: the image appears when the animation starts and
 * is hidden again when it ends.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the hint image while its animation runs.
 */
class HintAnimationListener implements Animation.AnimationListener {
    final TemplateTopBar bar;

    HintAnimationListener(TemplateTopBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        bar.hintImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the image's layout space, so the bar does not reflow after the hint.
        bar.hintImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * A repeat leaves the image as it is.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
