/*
 * Bitmap helpers for two jobs: scaling to an exact size, and decoding a Uri at a reduced size.
 * Decoding first reads the image's dimensions through AssetBitmapLoader, then decodes the pixels.
 */
package photogrid.photocollage.lib.common.bitmap.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;

/**
 * Decodes and scales bitmaps.
 */
public class BitmapLoader {

    /** A copy stretched to the given size; null for a missing or recycled bitmap. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // filter true smooths the result, and the aspect ratio is not kept. The copy below lets a
        // caller recycle the result without recycling the source, and true makes that copy
        // mutable.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // At the same size the library hands back the source itself.
        return scaled == bitmap ? bitmap.copy(bitmap.getConfig(), true) : scaled;
    }

    /**
     * Decodes a content:// or file:// image at a power-of-two reduction that keeps its longer
     * side within maxSide; null when it can't be read.
     */
    public static Bitmap loadFromUri(Context context, Uri uri, int maxSide) {
        // The bounds pass reads its own stream, so the pixels are decoded from a second stream
        // opened below.
        BitmapFactory.Options bounds = AssetBitmapLoader.readBounds(context, uri);
        if (bounds == null) {
            return null;
        }
        int sample = 1;
        // Doubles the sample until the longer side fits. For example, 4000 by 3000 with maxSide
        // 1024 tries 4000, then 2000, then 1000, so sample is 4 and the result is about 1000 by
        // 750. A maxSide of zero stops once sample exceeds the longer side.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // Any failure while opening or decoding gives null.
            return null;
        }
    }
}
