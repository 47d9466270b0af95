/*
 * A one-filter group that applies the library sepia tone at 0.5 intensity.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.retro;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * A preset look made of library adjustments.
 */
public class VintageFilter extends GPUImageFilterGroup {
    public VintageFilter() {
        addFilter(new GPUImageSepiaToneFilter(0.5f));
    }
}
