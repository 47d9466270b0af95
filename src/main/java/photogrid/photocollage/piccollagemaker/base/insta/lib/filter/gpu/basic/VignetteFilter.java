/*
 * Forwards the centre, the vignette colour and the start and end distances straight to the library
 * vignette filter, in the same order.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Vignette towards a colour.
 */
public class VignetteFilter extends GPUImageVignetteFilter {
    public VignetteFilter(PointF center, float[] color, float start, float end) {
        super(center, color, start, end);
    }
}
