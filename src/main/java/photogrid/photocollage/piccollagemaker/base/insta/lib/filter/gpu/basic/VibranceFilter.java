/*
 * Forwards the vibrance amount straight to the library filter; there is no constructor without it.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/**
 * Vibrance, 0 unchanged.
 */
public class VibranceFilter extends GPUImageVibranceFilter {
    public VibranceFilter(float vibrance) {
        super(vibrance);
    }
}
