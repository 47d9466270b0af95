/*
 * A one-filter group that lowers saturation to 0.95, only slightly below the unchanged value 1.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A preset look made of library adjustments.
 */
public class RendezvousFilter extends GPUImageFilterGroup {
    public RendezvousFilter() {
        addFilter(new GPUImageSaturationFilter(0.95f));
    }
}
