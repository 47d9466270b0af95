/*
 * A group that runs white balance at 4800 with no tint, then contrast at 0.85.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.fade;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * A preset look made of library adjustments.
 */
public class CoolHazeFilter extends GPUImageFilterGroup {
    public CoolHazeFilter() {
        // addFilter order is the pass order; contrast 0.85 is below the unchanged value 1, so the
        // image flattens.
        addFilter(new GPUImageWhiteBalanceFilter(4800f, 0f));
        addFilter(new GPUImageContrastFilter(0.85f));
    }
}
