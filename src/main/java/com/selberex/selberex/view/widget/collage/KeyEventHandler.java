/*
 * Lets a view claim a key press before the screen handles it.
 */
package com.selberex.selberex.view.widget.collage;

import android.view.KeyEvent;

/**
 * A view that may take a key press before its screen does.
 */
public interface KeyEventHandler {
    boolean handleKeyEvent(int keyCode, KeyEvent event);
}
