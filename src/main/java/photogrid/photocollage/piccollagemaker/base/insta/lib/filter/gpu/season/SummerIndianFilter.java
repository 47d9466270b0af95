/*
 * Sets white balance to temperature 5800 with no tint, then raises contrast to 1.1; the group runs
 * the two in the order added.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class SummerIndianFilter extends GPUImageFilterGroup {
    public SummerIndianFilter() {
        addFilter(new GPUImageWhiteBalanceFilter(5800f, 0f));
        addFilter(new GPUImageContrastFilter(1.1f));
    }
}
