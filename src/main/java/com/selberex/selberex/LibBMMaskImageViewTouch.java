/*
 * Shows one collage photo inside its cell's shape and changes it only through the image matrix.
 * fitCenterCrop sets the starting matrix when the bitmap is reset or the size changes; drags,
 * pinches, rotate and flip then add their changes on top of the current matrix. onTouchEvent keeps
 * the gesture state in package-private fields shared with MaskTouchHandler and MaskTouchTimer,
 * sending the handler message 0 on press and 1 on lift or cancel, and reports taps, activation and
 * drops by viewIndex. onDraw clips or masks the photo in an offscreen layer and draws the outline
 * above it.
 */
package com.selberex.selberex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * One photo of a collage, drawn inside its cell's shape (a mask image or a polygon). One finger
 * moves the photo, two fingers zoom it. A tap selects the cell; a long press activates it, and
 * where that finger is lifted is reported as a drop.
 */
public class LibBMMaskImageViewTouch extends ImageView {
    /**
     * The package-private fields are also read and written by MaskTouchHandler and MaskTouchTimer.
     * isTiming is volatile so that a write made on one thread is seen on others.
     */
    volatile boolean isTiming;
    int timerCount;
    /**
     * -1 before any touch, 0 after a press, 2 while moving, and 1 after a lift or cancel.
     */
    int currentEvent = -1;
    /**
     * Set by a drag past 10 px or by a second finger; a lift while it is set does not count as a
     * tap.
     */
    boolean touchMoved;
    /**
     * Cleared on each press and set through setlongclickEnable. While it is set, moves leave the
     * matrix alone and the lift reports a drop.
     */
    boolean longClickFired;
    boolean canLongClick = true;
    int viewIndex;
    Handler timerHandler = new MaskTouchHandler(this);
    OnTouchStateListener touchListener;
    OnMaskLongClickListener longClickListener;

    private OnImageSelectListener selectListener;
    private OnImageActivateListener activateListener;
    private Bitmap bitmap;
    private Path maskPath;
    private Bitmap maskBitmap;
    private boolean drawRectangle;
    /**
     * -1 picks the default outline colour.
     */
    private int lineColor = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The last one-finger point and the last two-finger distance are the bases for the next move's
     * offset and zoom ratio.
     */
    private float lastX;
    private float lastY;
    private float lastSpan;

    public LibBMMaskImageViewTouch(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setIndex(int index) {
        this.viewIndex = index;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnImageActivateListener(OnImageActivateListener listener) {
        this.activateListener = listener;
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.touchListener = listener;
    }

    public void setOnMaskLongClickListener(OnMaskLongClickListener listener) {
        this.longClickListener = listener;
    }

    /** The cell's shape: the mask image if there is one, else the polygon, in view pixels. */
    public void setMask(Bitmap mask, Path path) {
        // The mask bitmap takes precedence: onDraw clips to the path only when there is no mask
        // bitmap, but the outline still follows the path whenever one is set.
        this.maskBitmap = mask;
        this.maskPath = path;
        invalidate();
    }

    void startTimer() {
        new MaskTouchTimer(this).start();
    }

    void setlongclickEnable(boolean fired) {
        this.longClickFired = fired;
        // Only a true value tells the activate listener.
        if (fired && activateListener != null) {
            activateListener.onActivate(viewIndex);
        }
    }

    public boolean getDrawRectangle() {
        return drawRectangle;
    }

    public void setDrawRectangle(boolean show) {
        this.drawRectangle = show;
        invalidate();
    }

    /** The outline's colour; -1 draws the default outline. */
    public void setDrawLineMode(int color) {
        this.lineColor = color;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** Shows the bitmap; with reset it fills the cell, centred and cropped. */
    public void setImageBitmap(Bitmap bitmap, boolean reset) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        if (reset) {
            fitCenterCrop();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenterCrop();
    }

    private void fitCenterCrop() {
        // Before layout the width and height are 0, so the layout params are used instead;
        // MATCH_PARENT and WRAP_CONTENT are negative, so they stop the fit.
        int w = getWidth() > 0 ? getWidth() : getLayoutParams() == null ? 0 : getLayoutParams().width;
        int h = getHeight() > 0 ? getHeight() : getLayoutParams() == null ? 0 : getLayoutParams().height;
        if (bitmap == null || w <= 0 || h <= 0) {
            return;
        }
        // The larger ratio makes the photo cover the whole cell and crops the overflow. Example:
        // for a 300x200 cell and a 600x300 photo, the ratios are 0.5 and 0.667, so the scale is
        // 0.667, the scaled photo is 400x200, and it is shifted by -50 across and 0 down.
        float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        setImageMatrix(matrix);
    }

    /** Turns the photo by degrees about the cell's centre. */
    public void rotate(float degrees) {
        Matrix matrix = new Matrix(getImageMatrix());
        // The turn is applied after the current matrix, so earlier pan and zoom stay and the turn
        // is about the view's centre, not the photo's.
        matrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
    }

    /** Mirrors the photo left to right, or top to bottom. */
    public void flip(boolean horizontal) {
        Matrix matrix = new Matrix(getImageMatrix());
        // Horizontal scales by (-1, 1) and vertical by (1, -1), both about the view's centre.
        matrix.postScale(horizontal ? -1 : 1, horizontal ? 1 : -1, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press resets all gesture state, then message 0 tells timerHandler that a press
                // began.
                currentEvent = 0;
                touchMoved = false;
                longClickFired = false;
                lastX = event.getX();
                lastY = event.getY();
                timerHandler.sendEmptyMessage(0);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                // A second finger means the gesture is no longer a tap, and its span becomes the
                // base for zooming.
                touchMoved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                currentEvent = 2;
                // After a long press the photo stays put, so the finger's motion serves only as a
                // drag to a drop point.
                if (longClickFired) {
                    return true;
                }
                Matrix matrix = new Matrix(getImageMatrix());
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // The photo is scaled by the ratio of spans about the fingers' midpoint, so a
                    // span going from 100 to 120 zooms by 1.2. A lastSpan of 0, with two fingers
                    // at one point, would divide by zero, so that move only sets the new base.
                    if (lastSpan > 0) {
                        matrix.postScale(span / lastSpan, span / lastSpan,
                                (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastSpan = span;
                } else {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    // There are 10 px of slop before the first drag, so a slightly moving tap
                    // still counts as a tap; once the photo has moved, every move pans it.
                    if (!touchMoved && Math.hypot(dx, dy) < 10) {
                        return true;
                    }
                    touchMoved = true;
                    matrix.postTranslate(dx, dy);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                setImageMatrix(matrix);
                return true;
            case MotionEvent.ACTION_UP:
                currentEvent = 1;
                boolean longClick = longClickFired;
                timerHandler.sendEmptyMessage(1);
                // A long press ends as a drop at the raw screen point followed by a release. A
                // press with no drag and no second finger selects the cell, and a drag reports
                // nothing.
                if (longClick) {
                    if (longClickListener != null) {
                        longClickListener.onDrop(viewIndex, event.getRawX(), event.getRawY());
                    }
                    if (selectListener != null) {
                        selectListener.onRelease(viewIndex);
                    }
                } else if (!touchMoved && selectListener != null) {
                    selectListener.onSelect(viewIndex);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel sends the same message as a lift but reports no tap or drop.
                currentEvent = 1;
                timerHandler.sendEmptyMessage(1);
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    private static float span(MotionEvent event) {
        // Gives the distance between the first two pointers, so at least two must be down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer limits the mask's DST_IN to the photo's pixels, so the content
        // behind the view is not cut away.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (maskPath != null && maskBitmap == null) {
            canvas.clipPath(maskPath);
        }
        super.onDraw(canvas);
        if (maskBitmap != null) {
            Paint maskPaint = new Paint();
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // DST_IN keeps photo pixels only where the mask is opaque, with the mask stretched
            // over the view's full bounds.
            canvas.drawBitmap(maskBitmap, null, new RectF(0, 0, getWidth(), getHeight()), maskPaint);
        }
        canvas.restoreToCount(save);
        // The outline is drawn after the layer is restored, so the mask does not cut it away.
        if (drawRectangle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            // Color.WHITE is also -1, so white cannot be chosen and gives the default colour.
            paint.setColor(lineColor == -1 ? Color.rgb(0x33, 0xB5, 0xE5) : lineColor);
            if (maskPath != null) {
                canvas.drawPath(maskPath, paint);
            } else {
                // The rectangle is inset by 2, half the stroke width, so the 4 px border stays
                // fully inside the view.
                canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
            }
        }
    }

    public interface OnImageSelectListener {
        void onSelect(int index);

        void onRelease(int index);
    }

    public interface OnImageActivateListener {
        void onActivate(int index);
    }

    public interface OnTouchStateListener {
        void onTouchStart(int index);

        void onTouchEnd(int index);
    }

    public interface OnMaskLongClickListener {
        void onLongClick(int index);

        /** The long-pressed photo was let go at this point of the screen. */
        void onDrop(int index, float rawX, float rawY);
    }
}
