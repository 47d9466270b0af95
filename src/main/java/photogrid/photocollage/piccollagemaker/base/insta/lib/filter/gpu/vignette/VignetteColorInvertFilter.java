/*
 * Blends each channel toward 1 minus itself by amount. Amount 0.5 turns every channel into 0.5,
 * flat grey, and 1 gives the full negative.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The share of the inverted colour, going from atCenter to atEdge across the vignette.
 */
public class VignetteColorInvertFilter extends VignetteAdjustFilter {
    public VignetteColorInvertFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb = mix(color.rgb, 1.0 - color.rgb, amount);\n", center, atCenter, atEdge, start, end);
    }
}
