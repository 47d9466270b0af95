/*
 * Applies one levels adjustment to red, green and blue alike by passing all five values to the
 * library's levels filter in a single call.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.scene;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;

/**
 * Scene lighting as levels of all channels.
 */
public class SceneTintFilter extends GPUImageLevelsFilter {
    /** Input black, gamma, input white, output black and output white of all channels. */
    public void setTint(float min, float mid, float max, float minOut, float maxOut) {
        setMin(min, mid, max, minOut, maxOut);
    }
}
