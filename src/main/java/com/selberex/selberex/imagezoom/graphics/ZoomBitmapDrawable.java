/*
 * Wraps an optional bitmap as a Drawable that paints it unscaled at the canvas origin, using one
 * Paint with dithering, anti-aliasing and bitmap filtering turned on. Its intrinsic and minimum
 * sizes both come from the bitmap's dimensions, read once in the constructor. Alpha and color
 * filter calls are applied to that same Paint.
 */
package com.selberex.selberex.imagezoom.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ZoomBitmapDrawable extends Drawable implements ZoomTarget {

    protected Bitmap bitmap;
    protected Paint paint;
    protected int width;
    protected int height;
    private float scale = 0;

    public ZoomBitmapDrawable(Bitmap bitmap) {

        this.bitmap = bitmap;

        // A null bitmap gives a 0 by 0 size, and draw then paints nothing.
        if (this.bitmap != null) {
            this.width = this.bitmap.getWidth();
            this.height = this.bitmap.getHeight();
        } else {
            this.width = this.height = 0;
        }

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }



    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the bitmap's pixels or the alpha that has been set.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }
}
