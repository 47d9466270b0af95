/*
 * Plain library base filter with its default shaders, so each frame is drawn without change.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Leaves the image as it is.
 */
public class PassThroughFilter extends GPUImageFilter {
    public PassThroughFilter() {
    }
}
