/*
 * Thin wrapper on the library white-balance filter; every constructor ends in the library's
 * temperature-and-tint constructor or its defaults.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * White balance by colour temperature and tint.
 */
public class WhiteBalanceFilter extends GPUImageWhiteBalanceFilter {
    public WhiteBalanceFilter() {
    }

    /** Colour temperature in kelvin, with no tint. */
    public WhiteBalanceFilter(float temperature) {
        super(temperature, 0f);
    }

    public WhiteBalanceFilter(float temperature, float tint) {
        // Both values go on to the library as given, with no range check here.
        super(temperature, tint);
    }
}
