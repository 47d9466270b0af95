/*
 * Lifts brightness by 0.05 and then raises saturation to 1.1, in that order, so the saturation
 * step works on the already brightened image.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A preset look made of library adjustments.
 */
public class SpringGloriousBabyFilter extends GPUImageFilterGroup {
    public SpringGloriousBabyFilter() {
        addFilter(new GPUImageBrightnessFilter(0.05f));
        addFilter(new GPUImageSaturationFilter(1.1f));
    }
}
