/*
 * Saves the bitmap from an Intent's "data" extra via BitmapFileSaver and returns a file Uri to it,
 * or null when saving yields no path.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class ResultUriHelper {

    public static Uri extractImageUri(Intent data) {
        Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");

        String imagePath = BitmapFileSaver.save("ResultPic", imageBitmap);
        if (imagePath == null || imagePath == "") {
            return null;
        }

        Uri imageUri = Uri.fromFile(new File(imagePath));
        // The bitmap is recycled once saved, so callers must not reuse it.
        if (imageUri != null && imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }

        return imageUri;
    }
}
