/*
 * Mutable holder for one polygon corner, filled through setters by TemplateInfoParser and the
 * layout builders. The point stays null until setPoint is called, and CollageCell's getBounds and
 * buildMaskPath read it without a check, so it must be set before its cell is laid out.
 */
package com.selberex.selberex.resource.collage;

import android.graphics.Point;

/**
 * A corner of a collage cell in the 3060-unit template square, with the numbers of the dividers
 * it moves with (0 for none) and whether it is a rounded corner.
 */
public class LibBMCollagePoint {
    private Point point;
    private int cornerType;
    private int xDividerIndex;
    private int yDividerIndex;

    public void setPoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }

    public void setCornerType(int cornerType) {
        this.cornerType = cornerType;
    }

    public int getCornerType() {
        return cornerType;
    }

    public void setXDividerIndex(int index) {
        this.xDividerIndex = index;
    }

    public void setYDividerIndex(int index) {
        this.yDividerIndex = index;
    }
}
