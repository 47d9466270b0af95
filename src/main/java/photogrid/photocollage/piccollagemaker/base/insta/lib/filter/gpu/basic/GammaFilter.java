/*
 * Library gamma filter unchanged, built only with its default gamma value.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

/**
 * Gamma, 1 unchanged.
 */
public class GammaFilter extends GPUImageGammaFilter {
    public GammaFilter() {
    }
}
