/*
 * Runs on its own thread to detect a long press. Each tick adds one to the view's timerCount. When
 * the touch has not moved, or currentEvent is 0, it sends code 100 to the view's timerHandler once
 * the count passes 2. The handler thread also writes isTiming and timerCount, so both threads
 * share these fields.
 */
package com.selberex.selberex;

import android.util.Log;

/**
 * Ticks every 200 ms while isTiming is true. It returns once isTiming is false, or once it has
 * sent the long click.
 */
class CommonTouchTimer extends Thread {
    final LibBMMaskImageViewTouch touchView;

    CommonTouchTimer(LibBMMaskImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    @Override
    public void run() {
        while (true) {
            // isTiming is checked only here, so if it turns false mid-sleep the thread still
            // finishes that sleep, increment and long-press check.
            if (this.touchView.isTiming) {
                try {
                    Thread.sleep(200);
                    this.touchView.timerCount++;
                    Log.d("info", "timing:timer=" + this.touchView.timerCount + "  currentEvent" + this.touchView.currentEvent);
                    if (this.touchView.currentEvent == 0 || !this.touchView.touchMoved) {
                        // With 200 ms ticks, a count of 3 is reached after about 600 ms, which
                        // sets the long-press delay.
                        if (this.touchView.timerCount > 2 && this.touchView.longClickListener != null) {
                            this.touchView.timerHandler.sendEmptyMessage(100);
                            this.touchView.touchMoved = false;
                            return;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only printed and the loop keeps ticking.
                    e.printStackTrace();
                } catch (Throwable th) {
                }
            } else {
                return;
            }
        }
    }
}
