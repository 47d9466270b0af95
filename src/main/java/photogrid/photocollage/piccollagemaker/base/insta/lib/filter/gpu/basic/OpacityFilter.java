/*
 * Forwards the opacity straight to the library opacity filter; there is no constructor without a
 * value.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;

/**
 * Opacity, 1 unchanged.
 */
public class OpacityFilter extends GPUImageOpacityFilter {
    public OpacityFilter(float opacity) {
        super(opacity);
    }
}
