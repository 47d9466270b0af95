/*
 * Puts a bitmap on a larger transparent bitmap with a blurred shadow of the given color around it.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DropShadow {

    public static Bitmap addShadow(Bitmap original, int paddingColor, int paddingSize) {
        if (original == null || original.isRecycled() || paddingSize <= 0) {
            // These cases hand back the very same object rather than a copy.
            return original;
        }

        Bitmap dest;

        int width = original.getWidth();
        int height = original.getHeight();

        // Each side gains paddingSize: a 100x50 image with padding 10 gives 120x70, with the image
        // at 10,10 to 110,60.
        int effectiveWidth = 0 + width + paddingSize * 2; // left = 0, top = 0
        int effectiveHeight = 0 + height + paddingSize * 2;
        dest = Bitmap.createBitmap(effectiveWidth, effectiveHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColor(paddingColor);

        // paint the shadow
        paint.setShadowLayer(paddingSize, 0, 0, paddingColor);
        Rect workRect = new Rect(paddingSize, paddingSize, paddingSize + width, paddingSize + height);
        // The filled rect sits under the image, so only its blur, of radius paddingSize with no
        // offset, shows around the edges.
        canvas.drawRect(new Rect(workRect), paint);

        // paint the original image
        paint.setShadowLayer(0, 0, 0, 0);
        // The rect matches the image's size, so the image is drawn unscaled, and with the shadow
        // layer cleared it casts no shadow of its own.
        canvas.drawBitmap(original, null, workRect, paint);

        return dest;
    }
}
