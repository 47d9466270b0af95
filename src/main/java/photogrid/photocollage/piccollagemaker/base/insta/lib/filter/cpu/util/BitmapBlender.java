/*
 * Draws a texture bitmap over a mutable ARGB_8888 copy of a base bitmap with a Porter-Duff mode,
 * stretching the texture to the base's exact size.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapBlender {

    public static Bitmap blend(Bitmap src1, Bitmap src2, PorterDuff.Mode porterDuffMode, Boolean recycleSrc1) {
        if (src1 == null || src1.isRecycled()) {
            return null;
        }

        if (src2 == null || src2.isRecycled()) {
            // A missing texture returns src1 unblended: itself when it may be recycled, else a copy,
            // so the caller's src1 is never handed on as the result.
            return recycleSrc1 ? src1 : src1.copy(Bitmap.Config.ARGB_8888, true);
        }

        // A mutable copy lets a Canvas draw into it; Bitmap.copy returns null when the conversion
        // fails.
        Bitmap dest = src1.copy(Bitmap.Config.ARGB_8888, true);

        if (dest == null) {
            return null;
        }

        Canvas canvas = new Canvas(dest);
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 1000x500 base and a
        // 500x500 texture give 2.0 by 1.0.
        float scale1 = dest.getWidth() / (float) src2.getWidth();
        float scale2 = dest.getHeight() / (float) src2.getHeight();
        matrix.postScale(scale1, scale2);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(porterDuffMode));
        canvas.drawBitmap(src2, matrix, paint);

        if (recycleSrc1) {
            src1.recycle();
        }

        // The texture is always recycled once drawn, so a bitmap passed as src2 must not be used
        // again.
        src2.recycle();

        return dest;
    }
}
