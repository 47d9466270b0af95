/*
 * Library 3x3 convolution filter unchanged; its kernel stays at the library default until it is
 * set.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;

/**
 * 3x3 convolution.
 */
public class ConvolutionFilter extends GPUImage3x3ConvolutionFilter {
    public ConvolutionFilter() {
    }
}
