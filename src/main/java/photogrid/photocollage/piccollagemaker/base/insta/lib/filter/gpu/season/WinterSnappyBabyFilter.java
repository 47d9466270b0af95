/*
 * Sets white balance to temperature 4500 with no tint, then adds 0.05 brightness to the rebalanced
 * image; the group runs them in that order.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class WinterSnappyBabyFilter extends GPUImageFilterGroup {
    public WinterSnappyBabyFilter() {
        addFilter(new GPUImageWhiteBalanceFilter(4500f, 0f));
        addFilter(new GPUImageBrightnessFilter(0.05f));
    }
}
