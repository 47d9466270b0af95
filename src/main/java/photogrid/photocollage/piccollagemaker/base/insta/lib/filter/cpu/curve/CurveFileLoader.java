/*
 * Turns an .acv asset into lookup tables. Each stored curve becomes a CurveTable by spline fit,
 * and each colour curve is then chained with the composite, so one lookup applies both.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve;

import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Photoshop .acv curve file from the assets: big-endian shorts, a version, the number of
 * curves, then for each curve its point count and the points as (output, input). The first curve
 * is the composite one and the next three are red, green and blue.
 */
public class CurveFileLoader {

    /** The red, green and blue tables, each the channel curve followed by the composite one. */
    public static CurveTable[] load(Resources res, String path) {
        try (InputStream in = res.getAssets().open(path)) {
            DataInputStream data = new DataInputStream(in);
            // The version is read and not checked.
            data.readShort();
            int count = data.readShort();
            CurveTable[] curves = new CurveTable[count];
            for (int c = 0; c < count; c++) {
                int points = data.readShort();
                int[] xs = new int[points];
                int[] ys = new int[points];
                for (int p = 0; p < points; p++) {
                    // Each point is stored output first, so ys is filled before xs.
                    ys[p] = data.readShort();
                    xs[p] = data.readShort();
                }
                curves[c] = CurveTable.fromPoints(xs, ys);
            }
            // With fewer than four curves, only the composite table is returned.
            if (count < 4) {
                return new CurveTable[] {curves[0]};
            }
            // The channel curve runs first and the composite second: for red, a level goes through
            // the red curve, then through the composite.
            return new CurveTable[] {curves[0].after(curves[1]), curves[0].after(curves[2]),
                    curves[0].after(curves[3])};
        } catch (IOException e) {
            // A truncated file ends in EOFException, which is an IOException, so it also surfaces
            // as this unchecked exception.
            throw new IllegalArgumentException("Can't read curve " + path, e);
        }
    }
}
