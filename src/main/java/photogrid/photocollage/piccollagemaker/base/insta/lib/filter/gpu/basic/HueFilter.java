/*
 * Thin wrapper on the library hue filter; the angle is forwarded as given, or left at its default.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/**
 * Hue rotation in degrees.
 */
public class HueFilter extends GPUImageHueFilter {
    public HueFilter() {
    }

    public HueFilter(float hue) {
        super(hue);
    }
}
