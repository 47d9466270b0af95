/*
 * Library vignette in white about the middle, ending at 1.2; it starts at 1 minus strength, so
 * strength 0.3 starts at 0.7.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * A white glow from the edges; a stronger halo reaches further in.
 */
public class HaloFilter extends GPUImageVignetteFilter {
    public HaloFilter(float strength) {
        super(new PointF(0.5f, 0.5f), new float[] {1f, 1f, 1f}, 1f - strength, 1.2f);
    }
}
