/*
 * Multiplies the first texture into a photo, turns the result gray, then screens the second
 * texture over it, each texture stretched to the photo's size. Unlike the other texture filters,
 * it checks for a null or recycled bitmap between steps and returns null as soon as one turns up.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapDesaturator;

public class PaperPencilFilter {

    public static Bitmap apply(Resources res, Bitmap src) {
        if (src == null || src.isRecycled()) {
            return null;
        }

        return applyWithTextures(res, src, "art/paper.jpg", "art/pencil.jpg");
    }

    public static Bitmap applyWithTextures(Resources res, Bitmap src, String texture1, String texture2) {
        if (src == null || src.isRecycled()) {
            return null;
        }

        Bitmap texture1Bmp = AssetBitmapLoader.load(res, texture1);
        // False keeps the caller's src; blend returns null if it cannot copy src.
        Bitmap dest = BitmapBlender.blend(src, texture1Bmp, PorterDuff.Mode.MULTIPLY, (Boolean)false);

        if (dest == null || dest.isRecycled()) {
            return null;
        }

        // True recycles the multiplied copy, which nothing else references.
        dest = BitmapDesaturator.desaturate(dest, (Boolean)true);

        Bitmap texture2Bmp = AssetBitmapLoader.load(res, texture2);

        if (dest == null || dest.isRecycled()) {
            return null;
        }

        dest = BitmapBlender.blend(dest, texture2Bmp, PorterDuff.Mode.SCREEN, (Boolean)true);

        return dest;
    }
}
