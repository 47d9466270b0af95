/*
 * Runs a bitmap's pixels through per-channel curves loaded from a named file, a set number of
 * times, and returns them as a new bitmap, optionally turned gray.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve.CurveFileLoader;

public class CurveApplier {
    public static Bitmap applyCurves(Resources res, Bitmap src, int numOfApplication, String curveFileName, String[] textures, Boolean desaturate) {
        CurvesColorFilter curveFilter = new CurvesColorFilter();
        // setCurves throws IllegalArgumentException unless the loaded array holds one or three
        // curves.
        curveFilter.setCurves(CurveFileLoader.load(res, curveFileName));
        int width = src.getWidth();
        int height = src.getHeight();
        int[] inPixels = new int[width * height];
        src.getPixels(inPixels, 0, width, 0, 0, width, height);
        int[] outPixels = inPixels;
        // Passes compound: with two, a red value v becomes redTable[redTable[v]]; with zero passes
        // the pixels come back unchanged.
        for (int i = 0; i < numOfApplication; i++) {
            outPixels = curveFilter.remapPixels(outPixels, width, height);
        }

        Bitmap dest = Bitmap.createBitmap(outPixels, width, height, Bitmap.Config.ARGB_8888);

        if (desaturate) {
            dest = BitmapDesaturator.desaturate(dest, (Boolean) true);
        }

        return dest;
    }
}
