/*
 * Library Sobel edge-detection filter unchanged; it takes no parameters through this class.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;

/**
 * Sobel edge detection.
 */
public class SobelEdgeFilter extends GPUImageSobelEdgeDetectionFilter {
    public SobelEdgeFilter() {
    }
}
