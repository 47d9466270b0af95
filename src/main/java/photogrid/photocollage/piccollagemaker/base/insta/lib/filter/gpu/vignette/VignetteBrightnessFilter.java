/*
 * Adds amount to every channel, so atCenter 0 and atEdge -0.3 leave the center unchanged and
 * darken the edge by 0.3 before clamping.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The brightness offset, going from atCenter to atEdge across the vignette.
 */
public class VignetteBrightnessFilter extends VignetteAdjustFilter {
    public VignetteBrightnessFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb += amount;\n", center, atCenter, atEdge, start, end);
    }
}
