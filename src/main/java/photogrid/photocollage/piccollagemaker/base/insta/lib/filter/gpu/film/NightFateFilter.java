/*
 * A one-filter group that lowers brightness by 0.03, where 0 would leave the image unchanged.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * A preset look made of library adjustments.
 */
public class NightFateFilter extends GPUImageFilterGroup {
    public NightFateFilter() {
        addFilter(new GPUImageBrightnessFilter(-0.03f));
    }
}
