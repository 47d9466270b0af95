/*
 * Library colour-invert filter with no changes; it takes no parameters through this class.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/**
 * Inverts the colours.
 */
public class InvertFilter extends GPUImageColorInvertFilter {
    public InvertFilter() {
    }
}
