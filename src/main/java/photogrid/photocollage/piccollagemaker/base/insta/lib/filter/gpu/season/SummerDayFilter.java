/*
 * Adds 0.04 brightness and then applies vibrance 0.3; the group feeds the brightened image into
 * the vibrance step.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/**
 * A preset look made of library adjustments.
 */
public class SummerDayFilter extends GPUImageFilterGroup {
    public SummerDayFilter() {
        addFilter(new GPUImageBrightnessFilter(0.04f));
        addFilter(new GPUImageVibranceFilter(0.3f));
    }
}
