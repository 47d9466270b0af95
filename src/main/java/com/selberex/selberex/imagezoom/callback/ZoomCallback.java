/*
 * Declares ZoomCallback, an interface with no methods.
 */
package com.selberex.selberex.imagezoom.callback;

public interface ZoomCallback {
}
