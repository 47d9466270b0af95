/*
 * Raises contrast to 1.05 through a group that holds this single library filter.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.sweet;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * A preset look made of library adjustments.
 */
public class PremiumFilter extends GPUImageFilterGroup {
    public PremiumFilter() {
        addFilter(new GPUImageContrastFilter(1.05f));
    }
}
