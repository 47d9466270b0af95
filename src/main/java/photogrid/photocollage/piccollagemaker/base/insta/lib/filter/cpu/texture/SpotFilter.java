/*
 * Screens the first asset texture over a photo, lightening it, then multiplies the second in,
 * darkening it, each stretched to the photo's size.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;

public class SpotFilter {

    public static Bitmap apply(Resources res, Bitmap src) {
        return applyWithTextures(res, src, "art/spot.jpg", "art/oldpaper2.jpg");
    }

    public static Bitmap applyWithTextures(Resources res, Bitmap src, String texture1, String texture2) {
        Bitmap dest = null;

        dest = src;

        Bitmap texture1Bmp = AssetBitmapLoader.load(res, texture1);
        // False leaves the caller's src unrecycled while still producing a new bitmap.
        dest = BitmapBlender.blend(dest, texture1Bmp, PorterDuff.Mode.SCREEN, (Boolean)false);

        Bitmap texture2Bmp = AssetBitmapLoader.load(res, texture2);
        // True recycles the screen result, since only this method holds it.
        dest = BitmapBlender.blend(dest, texture2Bmp, PorterDuff.Mode.MULTIPLY, (Boolean)true);

        return dest;
    }
}
