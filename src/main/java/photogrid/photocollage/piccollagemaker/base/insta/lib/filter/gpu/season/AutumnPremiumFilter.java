/*
 * Multiplies red by 1.08 and blue by 0.9 and leaves green at 1, then raises contrast to 1.08; the
 * group runs its filters in the order they were added.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * A preset look made of library adjustments.
 */
public class AutumnPremiumFilter extends GPUImageFilterGroup {
    public AutumnPremiumFilter() {
        addFilter(new GPUImageRGBFilter(1.08f, 1f, 0.9f));
        addFilter(new GPUImageContrastFilter(1.08f));
    }
}
