/*
 * A group that raises contrast to 1.1 and then lowers saturation to 0.9, where 1 leaves each
 * unchanged; addFilter order sets the pass order.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A preset look made of library adjustments.
 */
public class Premium31Filter extends GPUImageFilterGroup {
    public Premium31Filter() {
        addFilter(new GPUImageContrastFilter(1.1f));
        addFilter(new GPUImageSaturationFilter(0.9f));
    }
}
