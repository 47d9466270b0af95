/*
 * Sets white balance to temperature 4600 with no tint, then raises contrast to 1.1; the group
 * applies them one after the other.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.sweet;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class SoCoolFilter extends GPUImageFilterGroup {
    public SoCoolFilter() {
        addFilter(new GPUImageWhiteBalanceFilter(4600f, 0f));
        addFilter(new GPUImageContrastFilter(1.1f));
    }
}
