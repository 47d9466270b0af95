/*
 * Mixes from the luminance grey, weighted 0.2125, 0.7154 and 0.0721, back toward the colour by
 * amount. Amount 0 gives grey, 1 the original, and above 1 oversaturates.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The saturation, going from atCenter to atEdge across the vignette.
 */
public class VignetteGrayscaleFilter extends VignetteAdjustFilter {
    public VignetteGrayscaleFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb = mix(vec3(dot(color.rgb, vec3(0.2125, 0.7154, 0.0721))), color.rgb, amount);\n", center, atCenter, atEdge, start, end);
    }
}
