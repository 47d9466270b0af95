/*
 * Thin wrapper on the library sharpen filter; the amount is forwarded as given, or left at the
 * library default.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Sharpening, 0 unchanged.
 */
public class SharpenFilter extends GPUImageSharpenFilter {
    public SharpenFilter() {
    }

    public SharpenFilter(float sharpness) {
        super(sharpness);
    }
}
