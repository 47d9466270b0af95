/*
 * Fades the indicator's underline: each run lowers the paint alpha by fadeStep, floored at 0,
 * redraws, and reposts itself every 30 ms until alpha hits 0. For example, 255 with step 100 goes
 * 155, 55, 0.
 */
package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

class FadeOutRunnable implements Runnable {
    final PCMUnderlinePageIndicator indicator;

    FadeOutRunnable(PCMUnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        if (!indicator.fades) {
            return;
        }

        int alpha = Math.max(indicator.paint.getAlpha() - indicator.fadeStep, 0);
        indicator.paint.setAlpha(alpha);
        indicator.invalidate();
        if (alpha > 0) {
            indicator.postDelayed(this, 30);
        }
    }
}
