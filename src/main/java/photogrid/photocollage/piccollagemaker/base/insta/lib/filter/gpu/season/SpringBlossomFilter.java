/*
 * Multiplies red by 1.05 and blue by 1.02 and leaves green at 1, then raises saturation to 1.1;
 * each filter in the group works on the previous one's output.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A preset look made of library adjustments.
 */
public class SpringBlossomFilter extends GPUImageFilterGroup {
    public SpringBlossomFilter() {
        addFilter(new GPUImageRGBFilter(1.05f, 1f, 1.02f));
        addFilter(new GPUImageSaturationFilter(1.1f));
    }
}
