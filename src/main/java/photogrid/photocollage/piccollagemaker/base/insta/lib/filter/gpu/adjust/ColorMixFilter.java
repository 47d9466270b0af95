/*
 * Colour-matrix filter with a fixed 4 by 4 matrix, applied at full strength because the intensity
 * passed is 1.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;

/**
 * A cross-process channel mix: warmer reds, weaker blues.
 */
public class ColorMixFilter extends GPUImageColorMatrixFilter {
    public ColorMixFilter() {
        // The last row and column are those of the identity, so alpha passes through and never
        // feeds the colour channels.
        super(1f, new float[] {
                1.1f, -0.05f, -0.05f, 0f,
                -0.05f, 1.05f, 0f, 0f,
                0f, -0.1f, 0.9f, 0f,
                0f, 0f, 0f, 1f});
    }
}
