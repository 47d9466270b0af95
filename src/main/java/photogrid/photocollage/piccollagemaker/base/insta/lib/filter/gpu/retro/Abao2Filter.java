/*
 * A group that lowers saturation to 0.85 and then scales red by 1.05 and blue by 0.95, in the
 * order the filters were added.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.retro;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A preset look made of library adjustments.
 */
public class Abao2Filter extends GPUImageFilterGroup {
    public Abao2Filter() {
        addFilter(new GPUImageSaturationFilter(0.85f));
        addFilter(new GPUImageRGBFilter(1.05f, 1f, 0.95f));
    }
}
