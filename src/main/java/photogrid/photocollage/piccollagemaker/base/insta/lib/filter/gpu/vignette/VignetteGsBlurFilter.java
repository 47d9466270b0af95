/*
 * Averages the pixel with four neighbours at distance amount to the left, right, above and below,
 * each weighted one fifth. Amount is in texture units, so 0.01 on a 1000-pixel-wide image reaches
 * ten pixels, and amount 0 returns the pixel unchanged.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

/**
 * The blur radius in texture units, going from atCenter to atEdge across the vignette.
 */
public class VignetteGsBlurFilter extends VignetteAdjustFilter {
    public VignetteGsBlurFilter(PointF center, float atCenter, float atEdge, float start, float end) {
        super("  color.rgb = (color.rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate - vec2(amount, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate + vec2(amount, 0.0)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate - vec2(0.0, amount)).rgb\n"
            + "      + texture2D(inputImageTexture, textureCoordinate + vec2(0.0, amount)).rgb) / 5.0;\n", center, atCenter, atEdge, start, end);
    }
}
