/*
 * Thin wrapper on the library contrast filter, forwarding the factor as given or keeping the
 * library default when none is passed.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/**
 * Contrast, 1 unchanged.
 */
public class ContrastFilter extends GPUImageContrastFilter {
    public ContrastFilter() {
    }

    public ContrastFilter(float contrast) {
        super(contrast);
    }
}
