/*
 * Turns three message codes from LibBMMaskImageViewTouch into touch callbacks on the looper of the
 * thread that built it. Code 0 starts long-press timing and reports touch start, code 1 stops
 * timing and reports touch end, and code 100 delivers a long click. It writes the view's isTiming
 * and timerCount, which a timer thread reads and increments.
 */
package com.selberex.selberex;

import android.os.Handler;
import android.os.Message;

class CommonTouchHandler extends Handler {
    final LibBMMaskImageViewTouch touchView;

    CommonTouchHandler(LibBMMaskImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    @Override
    public void handleMessage(Message msg) {
        // touchListener is called without a null check, so it must be set before code 0 or 1
        // arrives.
        if (msg.what == 0) {
            this.touchView.isTiming = true;
            this.touchView.timerCount = 0;
            this.touchView.startTimer();
            this.touchView.touchListener.onTouchStart(this.touchView.viewIndex);
        } else if (msg.what == 1) {
            this.touchView.isTiming = false;
            this.touchView.timerCount = 0;
            // While longClickFired is set, the release is not reported as a touch end.
            if (!this.touchView.longClickFired) {
                this.touchView.touchListener.onTouchEnd(this.touchView.viewIndex);
            }
        } else if (msg.what == 100) {
            // A long click needs both a listener and canLongClick; timerCount is reset whether or
            // not it fires.
            if (this.touchView.longClickListener != null && this.touchView.canLongClick) {
                this.touchView.longClickListener.onLongClick(this.touchView.viewIndex);
                this.touchView.setlongclickEnable(true);
            }
            this.touchView.timerCount = 0;
        }
    }
}
