package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;

/**
 * Hue blend of the image with a texture.
 */
public class HueBlendFilter extends GPUImageHueBlendFilter {
}
