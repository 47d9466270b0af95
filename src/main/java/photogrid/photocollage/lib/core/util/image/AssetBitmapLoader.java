/*
 * Static decode helpers for content Uris, assets, resources and files. Some catch failures and
 * return null; others let the exception reach the caller.
 */
package photogrid.photocollage.lib.core.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Reads images and their sizes.
 */
public class AssetBitmapLoader {

    /**
     * The image's size without decoding its pixels; null when it can't be read.
     */
    public static BitmapFactory.Options readBounds(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size fields are filled, and no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        // When the stream is not an image, the width is not set to a positive value, so null tells
        // the caller the image can't be read.
        return options.outWidth > 0 ? options : null;
    }

    /** An image from the assets; null when it can't be read. */
    public static Bitmap load(Resources res, String path) {
        try (InputStream in = res.getAssets().open(path)) {
            // An unreadable asset and data that doesn't decode both end as null.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap loadResBitmap(Resources res, int resId) {
        // No catch here, so an unknown resId throws Resources.NotFoundException.
        return BitmapFactory.decodeResource(res, resId);
    }

    /** The text of an asset; a missing asset is an error. */
    public static String readText(Context context, String path) throws java.io.IOException {
        try (InputStream in = context.getAssets().open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, and with a non-empty buffer it never returns 0 before
            // then. So the greater-than-zero test ends the loop only at the end of the asset.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the platform default is.
            return out.toString("UTF-8");
        }
    }

    public static Bitmap loadBitmap(Context context, String filePath) {
        // context is not used; the path is read straight from the file system.
        return BitmapFactory.decodeFile(filePath);
    }
}
