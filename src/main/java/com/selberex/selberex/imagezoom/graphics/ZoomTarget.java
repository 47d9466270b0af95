/*
 * Declares ZoomTarget, an interface with no methods, which ZoomBitmapDrawable implements.
 */
package com.selberex.selberex.imagezoom.graphics;

public interface ZoomTarget {

}
