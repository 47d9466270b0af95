/*
 * Library pixelation filter unchanged, constructed only with the library's default settings.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

/**
 * Pixelation.
 */
public class PixelationFilter extends GPUImagePixelationFilter {
    public PixelationFilter() {
    }
}
