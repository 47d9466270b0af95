/*
 * Rotates the colour by amount degrees about the grey axis, using Rodrigues' rotation formula with
 * k the unit vector (1,1,1)/√3. Greys stay put, and 120 degrees carries pure red to pure green.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The hue rotation in degrees, going from atCenter to atEdge across the vignette.
 */
public class VignetteHueFilter extends VignetteAdjustFilter {
    public VignetteHueFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  highp float angle = radians(amount);\n"
            + "  highp vec3 k = vec3(0.57735);\n"
            + "  color.rgb = color.rgb * cos(angle) + cross(k, color.rgb) * sin(angle) + k * dot(k, color.rgb) * (1.0 - cos(angle));\n", center, atCenter, atEdge, start, end);
    }
}
