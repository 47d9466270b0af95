/*
 * Scales each channel's distance from 0.5 by amount: 1 leaves it unchanged, 0 gives flat grey, and
 * 2 maps 0.7 to 0.9.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The contrast, going from atCenter to atEdge across the vignette.
 */
public class VignetteContrastFilter extends VignetteAdjustFilter {
    public VignetteContrastFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb = (color.rgb - 0.5) * amount + 0.5;\n", center, atCenter, atEdge, start, end);
    }
}
