/*
 * Turns a photo gray, screens the second texture argument over it, then multiplies the first in,
 * each stretched to the photo's size; with the default assets the paper texture goes on last.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapDesaturator;

public class OldPaperFilter {

    public static Bitmap apply(Resources res, Bitmap src) {
        return applyWithTextures(res, src, "art/oldpaper.jpg", "art/pencil.jpg");
    }

    public static Bitmap applyWithTextures(Resources res, Bitmap src, String texture1, String texture2) {
        Bitmap dest = null;
        // Not recycling src leaves the caller's bitmap intact; null or recycled input makes every
        // later step return null.
        dest = BitmapDesaturator.desaturate(src, (Boolean)false);
        Bitmap texture2Bmp = AssetBitmapLoader.load(res, texture2);
        dest = BitmapBlender.blend(dest, texture2Bmp, PorterDuff.Mode.SCREEN, (Boolean)true);
        Bitmap texture1Bmp = AssetBitmapLoader.load(res, texture1);
        // True recycles the screened bitmap, which only this method holds.
        dest = BitmapBlender.blend(dest, texture1Bmp, PorterDuff.Mode.MULTIPLY, (Boolean)true);
        return dest;
    }
}
