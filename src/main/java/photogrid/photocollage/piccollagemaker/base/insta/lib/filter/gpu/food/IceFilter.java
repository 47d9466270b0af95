/*
 * A group that applies white balance at 4300 with no tint and then cuts saturation to 0.8, running
 * in the order the filters were added.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.food;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class IceFilter extends GPUImageFilterGroup {
    public IceFilter() {
        addFilter(new GPUImageWhiteBalanceFilter(4300f, 0f));
        addFilter(new GPUImageSaturationFilter(0.8f));
    }
}
