/*
 * Library vignette in black about the middle, ending at 0.75 × scale. The one-argument form starts
 * at 0.3 × scale, so scale 1 darkens from 0.3 to 0.75, and the no-argument form uses scale 1.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Darkens the edges; scale stretches the vignette's reach, start is where the darkening begins.
 */
public class VignetteFadeFilter extends GPUImageVignetteFilter {
    public VignetteFadeFilter() {
        this(1f);
    }

    public VignetteFadeFilter(float scale) {
        this(scale, 0.3f * scale);
    }

    public VignetteFadeFilter(float scale, float start) {
        super(new PointF(0.5f, 0.5f), new float[] {0f, 0f, 0f}, start, 0.75f * scale);
    }
}
