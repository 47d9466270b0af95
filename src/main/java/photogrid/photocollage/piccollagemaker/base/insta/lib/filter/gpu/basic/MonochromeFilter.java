/*
 * Forwards intensity and the colour array straight to the library monochrome filter; TintFilter
 * builds the same filter from a packed int.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

/**
 * Tints the luminance with a colour.
 */
public class MonochromeFilter extends GPUImageMonochromeFilter {
    public MonochromeFilter(float intensity, float[] color) {
        super(intensity, color);
    }
}
