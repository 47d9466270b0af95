/*
 * Unsharp step: the four neighbours one texel away are summed, and the pixel becomes itself times
 * 1 + 4·amount minus amount times that sum. Flat areas stay unchanged and amount 0 leaves every
 * pixel alone; texel comes from the output size set in the base class.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The sharpness, going from atCenter to atEdge across the vignette.
 */
public class VignetteSharpnessFilter extends VignetteAdjustFilter {
    public VignetteSharpnessFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  highp vec3 around = texture2D(inputImageTexture, textureCoordinate - vec2(texel.x, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate + vec2(texel.x, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, texel.y)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, texel.y)).rgb;\n"
            + "  color.rgb = color.rgb * (1.0 + 4.0 * amount) - around * amount;\n", center, atCenter, atEdge, start, end);
    }
}
