/*
 * An EditText that consumes the BACK key both before the input method sees it and in normal key
 * handling. As a result, BACK reaches neither the keyboard nor the field's default behaviour.
 * Every other key goes through the usual handling.
 */
package com.selberex.selberex.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that swallows BACK.
 */
public class PCPCustomEditText extends EditText {
    public PCPCustomEditText(Context context, AttributeSet ats) {
        super(context, ats);
    }

    public PCPCustomEditText(Context context) {
        super(context);
    }

    /**
     * Returning true marks BACK as handled, so the default key-down behaviour is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Keys other than BACK are sent through the view's ordinary dispatch at this pre-IME stage,
     * and that result is returned as the pre-IME answer.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Hands each event to onKeyPreIme, which swallows BACK and dispatches the rest to the field.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }
}
