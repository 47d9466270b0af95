/*
 * Saturation filter preset to 0.7, where 1 leaves the colours unchanged.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.scene;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * A scene look with lowered saturation.
 */
public class SceneLowSatFilter extends GPUImageSaturationFilter {
    public SceneLowSatFilter() {
        super(0.7f);
    }
}
