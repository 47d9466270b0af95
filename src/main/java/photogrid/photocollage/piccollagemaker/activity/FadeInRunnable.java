/*
 * Fades the selector's photo panel from fully opaque to transparent over one second, and makes the
 * fallback panel visible as that animation starts.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.animation.ObjectAnimator;
import android.view.View;

class FadeInRunnable implements Runnable {
    final PCMCollagePhotoSelector selector;

    FadeInRunnable(PCMCollagePhotoSelector photoSelector) {
        this.selector = photoSelector;
    }

    @Override
    public void run() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.selector.photoSelectPanel, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(1000L);
        animator.start();
        this.selector.fallbackPanel.setVisibility(View.VISIBLE);
    }
}
