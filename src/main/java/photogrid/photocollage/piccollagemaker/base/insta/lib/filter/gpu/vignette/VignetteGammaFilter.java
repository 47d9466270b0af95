/*
 * Raises each channel to the power amount: 1 leaves it alone, 2 turns 0.5 into 0.25, and 0.5 turns
 * 0.25 into 0.5.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The gamma, going from atCenter to atEdge across the vignette.
 */
public class VignetteGammaFilter extends VignetteAdjustFilter {
    public VignetteGammaFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb = pow(color.rgb, vec3(amount));\n", center, atCenter, atEdge, start, end);
    }
}
