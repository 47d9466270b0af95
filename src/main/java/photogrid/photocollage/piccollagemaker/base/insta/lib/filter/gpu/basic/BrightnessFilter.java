/*
 * Thin wrapper on the library brightness filter; the no-argument form keeps the library default,
 * and the other forwards the offset unchanged.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

/**
 * Brightness offset, 0 unchanged.
 */
public class BrightnessFilter extends GPUImageBrightnessFilter {
    public BrightnessFilter() {
    }

    public BrightnessFilter(float brightness) {
        super(brightness);
    }
}
