/*
 * Stacks two full-size children in a FrameLayout: a plain View at the bottom whose background
 * draws the backdrop, and above it a LibBMMaskImageViewTouch for the photo. setPictureBackground
 * wraps the given bitmap in a BitmapDrawable and passes it to the bottom view. The recycle helpers
 * free a bitmap only after checking that it is still live.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selberex.selberex.LibBMMaskImageViewTouch;
import com.selberex.selberex.resource.background.BackgroundResource;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.DropShadow;

/**
 * A single photo over a background: the photo can carry a shadow and an adjust filter, and the
 * background can be a picture, downloaded when it is an online one.
 */
public class PCMSizeView extends FrameLayout {
    Context context;
    Bitmap srcBitmap;
    Bitmap overlayBitmap;
    LibBMMaskImageViewTouch imageTouchView;
    boolean shadowEnabled;
    int shadowValue;
    GPUImageFilter adjustFilter;
    View bgBottomView;
    Drawable backgroundDrawable;
    BackgroundResource onlineBgRes;

    public PCMSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bgBottomView = new View(context);
        // Added first so it sits beneath the photo view, because FrameLayout draws later children
        // on top.
        addView(bgBottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageTouchView = new LibBMMaskImageViewTouch(context);
        addView(imageTouchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A picture background; an online one becomes the current online background. */
    public void setPictureBackground(Bitmap bitmap, BackgroundResource res) {
        // Stored as given, so passing a null res clears the remembered online background too.
        onlineBgRes = res;
        // A null bitmap gives a null drawable, which removes the bottom view's background.
        backgroundDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        setBackgroudBottom(backgroundDrawable);
    }

    public void setBackgroudBottom(Drawable drawable) {
        bgBottomView.setBackground(drawable);
    }

    void recycleDrawable(Drawable drawable) {
        // Only a BitmapDrawable's bitmap is freed; other drawable kinds are left untouched.
        if (drawable instanceof BitmapDrawable) {
            recycleBitmap(((BitmapDrawable) drawable).getBitmap());
        }
    }

    void recycleBitmap(Bitmap bitmap) {
        // Skips null and already recycled bitmaps, so recycle runs at most once per bitmap; a
        // recycled bitmap can no longer be drawn, so no view may still show it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    static Bitmap addShadow(Bitmap bitmap, int color, int size) {
        return DropShadow.addShadow(bitmap, color, size);
    }
}
