/*
 * Begins a fade by posting the indicator's fadeOutRunnable, but only while its fades flag is set.
 */
package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

class FadeStartRunnable implements Runnable {
    final PCMUnderlinePageIndicator indicator;

    FadeStartRunnable(PCMUnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        if (indicator.fades) {
            indicator.post(indicator.fadeOutRunnable);
        }
    }
}
