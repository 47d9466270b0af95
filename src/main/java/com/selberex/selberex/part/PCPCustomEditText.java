package com.selberex.selberex.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that marks every pre-IME key event as handled and swallows BACK.
 */
public class PCPCustomEditText extends EditText {
    public PCPCustomEditText(Context context, AttributeSet ats) {
        super(context, ats);
    }

    public PCPCustomEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // BACK is consumed here, so it never reaches the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returning true for every event marks it as handled before the IME sees it.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return true;
    }
}
