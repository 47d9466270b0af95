/*
 * Makes a gray copy of a bitmap by drawing it through a zero-saturation color matrix onto a new
 * ARGB_8888 bitmap of the same size.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class BitmapDesaturator {

    public static Bitmap desaturate(Bitmap src, Boolean recycleSrc) {
        if (src == null || src.isRecycled()) {
            return null;
        }

        Bitmap dest;

        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        // The paint alpha also lowers the copy's opacity: an opaque pixel lands with alpha 245 on
        // the transparent new bitmap.
        paint.setAlpha(0xF5); // .96
        dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(src, 0, 0, paint);
        // src is recycled only after the draw, so drawBitmap can still read it.
        if (recycleSrc) {
            src.recycle();
        }

        return dest;
    }
}
