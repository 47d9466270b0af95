/*
 * Turns a photo gray, screens the first asset texture over it to lighten, then multiplies the
 * second in to darken, each texture stretched to the photo's size. Only the caller's src is kept;
 * each bitmap made along the way is recycled by the step after it.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapDesaturator;

public class MovieSpotFilter {

    public static Bitmap apply(Resources res, Bitmap src) {
        return applyWithTextures(res, src, "art/moviespot.jpg", "art/oldmovie.jpg");
    }

    public static Bitmap applyWithTextures(Resources res, Bitmap src, String texture1, String texture2) {
        Bitmap dest = null;

        dest = BitmapDesaturator.desaturate(src, (Boolean)false);

        Bitmap texture1Bmp = AssetBitmapLoader.load(res, texture1);
        dest = BitmapBlender.blend(dest, texture1Bmp, PorterDuff.Mode.SCREEN, (Boolean)true);

        Bitmap texture2Bmp = AssetBitmapLoader.load(res, texture2);
        // The order matters: screen and multiply do not commute, so swapping these two passes
        // gives a different image.
        dest = BitmapBlender.blend(dest, texture2Bmp, PorterDuff.Mode.MULTIPLY, (Boolean)true);

        return dest;
    }
}
