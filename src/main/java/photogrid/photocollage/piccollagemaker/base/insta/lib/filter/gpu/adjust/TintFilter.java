/*
 * Monochrome filter at full intensity whose colour is the packed int's channels divided by 255, so
 * green 128 gives about 0.502, with alpha forced to 1.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust;

import android.graphics.Color;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

/**
 * Tints the image with a colour; setIntensity sets how much.
 */
public class TintFilter extends GPUImageMonochromeFilter {
    public TintFilter(int color) {
        super(1f, new float[] {Color.red(color) / 255f, Color.green(color) / 255f,
                Color.blue(color) / 255f, 1f});
    }
}
