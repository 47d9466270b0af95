/*
 * A one-filter group that scales red by 1.1, green by 0.95 and blue by 0.9, so red 0.5 becomes
 * 0.55.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/**
 * A preset look made of library adjustments.
 */
public class PaprikaFilter extends GPUImageFilterGroup {
    public PaprikaFilter() {
        addFilter(new GPUImageRGBFilter(1.1f, 0.95f, 0.9f));
    }
}
