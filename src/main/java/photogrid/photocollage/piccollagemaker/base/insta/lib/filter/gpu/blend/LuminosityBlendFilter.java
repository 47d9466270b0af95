package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;

/**
 * Luminosity blend of the image with a texture.
 */
public class LuminosityBlendFilter extends GPUImageLuminosityBlendFilter {
}
