/*
 * A one-filter group that scales red by 0.97 and blue by 1.06 on every pixel, with green left
 * untouched.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.food;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * A preset look made of library adjustments.
 */
public class AdjustToneCoolShadowsFilter extends GPUImageFilterGroup {
    public AdjustToneCoolShadowsFilter() {
        addFilter(new GPUImageRGBFilter(0.97f, 1f, 1.06f));
    }
}
