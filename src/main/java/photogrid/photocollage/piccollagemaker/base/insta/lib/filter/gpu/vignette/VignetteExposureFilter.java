/*
 * Multiplies each channel by 2 to the power amount, so amount 1 doubles 0.3 to 0.6 and -1 halves
 * it; TAIL clamps the result.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The exposure in stops, going from atCenter to atEdge across the vignette.
 */
public class VignetteExposureFilter extends VignetteAdjustFilter {
    public VignetteExposureFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb *= pow(2.0, amount);\n", center, atCenter, atEdge, start, end);
    }
}
