/*
 * Builds a fixed look from two library filters that the group runs in the order added: white
 * balance at temperature 5600 with no tint, then saturation lowered to 0.9.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class AutumnGentleFilter extends GPUImageFilterGroup {
    public AutumnGentleFilter() {
        addFilter(new GPUImageWhiteBalanceFilter(5600f, 0f));
        addFilter(new GPUImageSaturationFilter(0.9f));
    }
}
