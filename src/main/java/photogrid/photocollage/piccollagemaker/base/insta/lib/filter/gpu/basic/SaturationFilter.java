/*
 * Thin wrapper on the library saturation filter; the factor is forwarded as given, or the empty
 * constructor keeps the library default.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * Saturation, 1 unchanged.
 */
public class SaturationFilter extends GPUImageSaturationFilter {
    public SaturationFilter() {
    }

    public SaturationFilter(float saturation) {
        super(saturation);
    }
}
