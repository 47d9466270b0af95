/*
 * Plain holder of a selected flag and an index, initially false and 0.
 */
package com.selberex.selberex;

public class TemplateIconState {
	boolean selected = false;
	private int index = 0;
}
