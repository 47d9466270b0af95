/*
 * Handles the mask view's touch messages on the looper of the thread that built it. Code 0 starts
 * timing and reports touch start, code 1 stops timing and reports touch end, and code 100 fires
 * the long click.
 */
package com.selberex.selberex;

import android.os.Handler;
import android.os.Message;

class MaskTouchHandler extends Handler {
    final LibBMMaskImageViewTouch touchView;

    MaskTouchHandler(LibBMMaskImageViewTouch touchView) {
        super();
        this.touchView = touchView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes 0 and 1 call touchListener unchecked, so it must be set first.
        if (msg.what == 0) {
            this.touchView.isTiming = true;
            this.touchView.timerCount = 0;
            this.touchView.startTimer();
            this.touchView.touchListener.onTouchStart(this.touchView.viewIndex);
        } else if (msg.what == 1) {
            this.touchView.isTiming = false;
            this.touchView.timerCount = 0;
            if (!this.touchView.longClickFired) {
                this.touchView.touchListener.onTouchEnd(this.touchView.viewIndex);
            }
        } else if (msg.what == 100) {
            // Without a long-click listener or with canLongClick false, code 100 only resets
            // timerCount.
            if (this.touchView.longClickListener != null && this.touchView.canLongClick) {
                this.touchView.longClickListener.onLongClick(this.touchView.viewIndex);
                this.touchView.setlongclickEnable(true);
            }
            this.touchView.timerCount = 0;
        }
    }
}
