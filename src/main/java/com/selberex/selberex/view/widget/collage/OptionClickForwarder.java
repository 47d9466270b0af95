/*
 * Forwards a tap on one common-bar option to the bar's listener, along with that option's index.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.View;

/**
 * Reports a tap on one of the common bar's options by its index.
 */
class OptionClickForwarder implements View.OnClickListener {
    final CommonBarView bar;
    /**
     * Fixed when the forwarder is built, one forwarder per option.
     */
    final int index;

    OptionClickForwarder(CommonBarView bar, int index) {
        this.bar = bar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Reads the listener when the tap happens, so a listener set later still receives taps;
        // with none set, the tap is dropped.
        if (bar.listener != null) {
            bar.listener.onCommonClicked(index);
        }
    }
}
