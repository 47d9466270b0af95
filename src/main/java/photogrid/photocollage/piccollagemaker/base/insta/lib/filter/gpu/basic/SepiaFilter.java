/*
 * Library sepia filter unchanged, built only with its default intensity.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * Sepia tone.
 */
public class SepiaFilter extends GPUImageSepiaToneFilter {
    public SepiaFilter() {
    }
}
