/*
 * Forwards per-channel multipliers straight to the library RGB filter; 1 for all three leaves the
 * colours as they are.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * Scales each channel.
 */
public class RgbFilter extends GPUImageRGBFilter {
    public RgbFilter(float red, float green, float blue) {
        super(red, green, blue);
    }
}
