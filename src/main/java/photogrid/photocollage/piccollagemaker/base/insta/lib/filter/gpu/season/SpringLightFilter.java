/*
 * Brightens by an exposure of 0.15, which the library applies as a factor of 2 to that power,
 * about 1.11.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * A preset look made of library adjustments.
 */
public class SpringLightFilter extends GPUImageFilterGroup {
    public SpringLightFilter() {
        addFilter(new GPUImageExposureFilter(0.15f));
    }
}
