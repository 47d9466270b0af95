/*
 * Thin wrapper on the library exposure filter; the float constructor forwards the stop count, and
 * the empty one keeps the library default.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

/**
 * Exposure in stops, 0 unchanged.
 */
public class ExposureFilter extends GPUImageExposureFilter {
    public ExposureFilter() {
    }

    public ExposureFilter(float exposure) {
        super(exposure);
    }
}
