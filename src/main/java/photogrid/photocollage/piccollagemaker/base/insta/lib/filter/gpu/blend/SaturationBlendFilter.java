package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;

/**
 * Saturation blend of the image with a texture.
 */
public class SaturationBlendFilter extends GPUImageSaturationBlendFilter {
}
