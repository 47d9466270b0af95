/*
 * A group that first raises vibrance by 0.4 and then brightens by 0.03, both measured from 0 as
 * unchanged, in addFilter order.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.food;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/**
 * A preset look made of library adjustments.
 */
public class CaliFilter extends GPUImageFilterGroup {
    public CaliFilter() {
        addFilter(new GPUImageVibranceFilter(0.4f));
        addFilter(new GPUImageBrightnessFilter(0.03f));
    }
}
