/*
 * A template cell: an ordered list of corner points in template units, a corner type, two widths
 * and an optional asset mask. getBounds gives the polygon's box. buildMaskPath turns the points
 * into a closed Path relative to that box. loadMask decodes the mask image. PCPTemplateView uses
 * the box to size and place each photo view, and uses the path and the mask to shape it.
 */
package com.selberex.selberex.resource.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One photo's place in a template: a polygon in the 3060-unit square, optionally shaped by a mask
 * image from the assets. An inverted cell lies over the others and is cut out of them.
 */
public class CollageCell {
    /**
     * Points in drawing order; the no-argument constructor starts with an empty list, while the
     * others store the caller's list as it is.
     */
    private List<LibBMCollagePoint> points = new ArrayList<>();
    private int cornerType;
    private int outerWidth;
    private int innerWidth;
    private String maskPath;
    private Context context;
    private boolean inverted;
    private boolean visible = true;
    private boolean maskEnabled;

    public CollageCell() {
    }

    public CollageCell(List<LibBMCollagePoint> points, int cornerType, int outerWidth, int innerWidth) {
        this.points = points;
        this.cornerType = cornerType;
        this.outerWidth = outerWidth;
        this.innerWidth = innerWidth;
    }

    public CollageCell(List<LibBMCollagePoint> points, int cornerType, int outerWidth, int innerWidth,
            String maskPath, Context context) {
        this(points, cornerType, outerWidth, innerWidth);
        this.maskPath = maskPath;
        this.context = context;
    }

    public List<LibBMCollagePoint> getPoints() {
        return points;
    }

    public int getCornerType() {
        return cornerType;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMaskEnabled(boolean maskEnabled) {
        this.maskEnabled = maskEnabled;
    }

    /** The bounding box of the polygon, times scale. */
    public Rect getBounds(float scale) {
        // Starts with the extremes reversed so that the first point sets all four sides; with no
        // points the box keeps these extremes.
        Rect bounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        for (LibBMCollagePoint p : points) {
            Point pt = p.getPoint();
            bounds.left = Math.min(bounds.left, pt.x);
            bounds.top = Math.min(bounds.top, pt.y);
            bounds.right = Math.max(bounds.right, pt.x);
            bounds.bottom = Math.max(bounds.bottom, pt.y);
        }
        // Scaling comes after the box is found, and each side is truncated toward zero, e.g. right
        // 1530 at scale 0.5f gives 765, and 1531 also gives 765.
        return new Rect((int) (bounds.left * scale), (int) (bounds.top * scale),
                (int) (bounds.right * scale), (int) (bounds.bottom * scale));
    }

    /** The mask image, or null when the cell has none or it can't be read. */
    public Bitmap loadMask(Context context) {
        if (maskPath == null) {
            return null;
        }
        // The argument takes priority over the context stored at construction; if both are null,
        // the call on source throws inside the try, and the catch returns null.
        Context source = context != null ? context : this.context;
        try (InputStream in = source.getAssets().open(maskPath)) {
            // BitmapFactory.decodeStream can itself return null for data it can't decode.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** The closed polygon, moved by (-offsetX, -offsetY) and scaled; scale is spare. */
    public Path buildMaskPath(float scaleX, float scaleY, int offsetX, int offsetY, float scale) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point pt = points.get(i).getPoint();
            // Offset first, then scale, so the box's top-left corner lands at 0,0. With offset
            // (1530, 0) and scaleX 0.2, point (1530, 0) gives (0, 0) and point (3060, 0) gives
            // (306, 0).
            float x = (pt.x - offsetX) * scaleX;
            float y = (pt.y - offsetY) * scaleY;
            // The first point starts the contour and each later point draws a line from the one
            // before; close() adds the edge back to the start.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
