/*
 * Thin wrapper on the library Gaussian blur; blurSize is forwarded as given, or left at the
 * library default by the empty constructor.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

/**
 * Gaussian blur.
 */
public class GaussianBlurFilter extends GPUImageGaussianBlurFilter {
    public GaussianBlurFilter() {
    }

    public GaussianBlurFilter(float blurSize) {
        super(blurSize);
    }
}
