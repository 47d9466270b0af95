/*
 * Overlays two asset textures on a photo: the first is screened in, lightening it, then the second
 * is multiplied in, darkening it, each stretched to the photo's size.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;

public class BlotKraftFilter {

    public static Bitmap apply(Resources res, Bitmap src) {
        return applyWithTextures(res, src, "art/blot.jpg", "art/kraft.jpg");
    }

    public static Bitmap applyWithTextures(Resources res, Bitmap src, String texture1, String texture2) {
        Bitmap dest = null;

        dest = src;

        Bitmap texture1Bmp = AssetBitmapLoader.load(res, texture1);
        // Passing false keeps the caller's src alive; the result is a new bitmap either way.
        dest = BitmapBlender.blend(dest, texture1Bmp, PorterDuff.Mode.SCREEN, (Boolean)false);

        Bitmap texture2Bmp = AssetBitmapLoader.load(res, texture2);
        // True recycles the bitmap from the screen pass, which only this method holds.
        dest = BitmapBlender.blend(dest, texture2Bmp, PorterDuff.Mode.MULTIPLY, (Boolean)true);

        return dest;
    }
}
