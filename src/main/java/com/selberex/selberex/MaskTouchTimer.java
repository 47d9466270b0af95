/*
 * Background long-press counter for LibBMMaskImageViewTouch that matches CommonTouchTimer tick for
 * tick, without the per-tick log line. On the third tick, about 600 ms, it posts code 100 to
 * timerHandler and clears touchMoved. This needs no movement or a currentEvent of 0, and a
 * long-click listener set.
 */
package com.selberex.selberex;

/**
 * Polls every 200 ms while the mask view is timing and exits when timing stops, or once it has
 * sent the long click.
 */
class MaskTouchTimer extends Thread {
    final LibBMMaskImageViewTouch touchView;

    MaskTouchTimer(LibBMMaskImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    @Override
    public void run() {
        while (true) {
            if (this.touchView.isTiming) {
                try {
                    Thread.sleep(200);
                    this.touchView.timerCount++;
                    if (this.touchView.currentEvent == 0 || !this.touchView.touchMoved) {
                        if (this.touchView.timerCount > 2 && this.touchView.longClickListener != null) {
                            this.touchView.timerHandler.sendEmptyMessage(100);
                            this.touchView.touchMoved = false;
                            return;
                        }
                    }
                } catch (InterruptedException e) {
                    // Interrupts are printed and ignored, so they cannot end the thread.
                    e.printStackTrace();
                } catch (Throwable th) {
                }
            } else {
                return;
            }
        }
    }
}
