/*
 * Builds a view background from a supplied bitmap, which can be shrunk and blurred, and falls back
 * to loading a stored URL with Glide when no usable bitmap is given. bindImage and bindPreview run
 * the same steps and both read the blur flag at call time, so setBlur must be called before
 * binding for it to take effect. The scaled or blurred bitmap becomes a dithered BitmapDrawable
 * set as the view's background, while the URL path works only for ImageView targets and sets their
 * image content instead.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import photogrid.photocollage.lib.common.bitmap.io.BitmapLoader;

public class BlurBackground extends BackgroundItem {
    /**
     * Used only when no live bitmap is passed; a null or empty value, or a target that isn't an
     * ImageView, leaves the view untouched.
     */
    private String imageUrl;

    public BlurBackground(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void bindImage(View target, int bgWidth, int bgHeight, Bitmap largeBitmap) {
        if (target == null) {
            return;
        }

        Bitmap bitmap = null;
        if (largeBitmap != null && !largeBitmap.isRecycled()) {
            // With blur on, the source is scaled to a fixed 300 by 300 box whatever its shape, so
            // a 1200 by 800 bitmap is requested at 300 by 300 before blurring; with blur off it
            // keeps its own width and height.
            int size = 300;
            int width = this.blur ? size : largeBitmap.getWidth();
            int height = this.blur ? size : largeBitmap.getHeight();
            bitmap = BitmapLoader.scaleBitmap(largeBitmap, width, height);
            if (this.blur) {
                // Radius 27; the third argument lets FastBlur blur the scaled bitmap in place
                // rather than allocate another one.
                bitmap = FastBlur.blur(bitmap, 27, true);
            }
            // Guards against the scale or blur step returning null or a recycled bitmap, in which
            // case the background is left as it was.
            if (bitmap != null && !bitmap.isRecycled()) {
                BitmapDrawable drawable = new BitmapDrawable(target.getContext().getResources(), bitmap);
                drawable.setDither(true);
                target.setBackground(drawable);
            }
        } else {
            if (!TextUtils.isEmpty(this.imageUrl) && target instanceof ImageView) {
                Glide.with(target.getContext())
                        .load(this.imageUrl)
                        .into((ImageView) target);
            }
        }
    }

    /**
     * Read by both bind methods on every call; false means the bitmap is used at its own size with
     * no blur.
     */
    private boolean blur = false;

    public void setBlur(boolean blur) {
        this.blur = blur;
    }

    public boolean isBlur() {
        return this.blur;
    }

    /**
     * Mirrors bindImage step for step, so a change to one usually needs the same change in the
     * other.
     */
    @Override
    public void bindPreview(View target, int bgWidth, int bgHeight, Bitmap largeBitmap) {
        if (target == null) {
            return;
        }

        Bitmap bitmap = null;
        if (largeBitmap != null && !largeBitmap.isRecycled()) {
            int size = 300;
            int width = this.blur ? size : largeBitmap.getWidth();
            int height = this.blur ? size : largeBitmap.getHeight();
            bitmap = BitmapLoader.scaleBitmap(largeBitmap, width, height);
            if (this.blur) {
                bitmap = FastBlur.blur(bitmap, 27, true);
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                BitmapDrawable drawable = new BitmapDrawable(target.getContext().getResources(), bitmap);
                drawable.setDither(true);
                target.setBackground(drawable);
            }
        } else {
            if (!TextUtils.isEmpty(this.imageUrl) && target instanceof ImageView) {
                Glide.with(target.getContext())
                        .load(this.imageUrl)
                        .into((ImageView) target);
            }
        }
    }
}
