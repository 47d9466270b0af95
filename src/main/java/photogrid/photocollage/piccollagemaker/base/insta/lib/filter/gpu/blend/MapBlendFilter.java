/*
 * Builds a 256-entry grey ramp and hands it to setBitmap of its tone-map parent.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import android.graphics.Bitmap;
import android.graphics.Color;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone.ToneCurveMapFilter;

/**
 * A strip map that starts as the identity ramp, so it renders unchanged until a map is set.
 */
public class MapBlendFilter extends ToneCurveMapFilter {
    public MapBlendFilter() {
        // One row of 256 pixels, one for each 8-bit level; x = 128 stores rgb(128,128,128), so
        // level 128 maps back to 128.
        Bitmap ramp = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 256; x++) {
            ramp.setPixel(x, 0, Color.rgb(x, x, x));
        }
        setBitmap(ramp);
    }
}
