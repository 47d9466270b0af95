/*
 * A group that applies sepia at 0.3 intensity and then lowers contrast to 0.9, where 1 would leave
 * contrast unchanged.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.retro;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * A preset look made of library adjustments.
 */
public class Retro17Filter extends GPUImageFilterGroup {
    public Retro17Filter() {
        addFilter(new GPUImageSepiaToneFilter(0.3f));
        addFilter(new GPUImageContrastFilter(0.9f));
    }
}
