package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;

/**
 * LinearBurn blend of the image with a texture.
 */
public class LinearBurnBlendFilter extends GPUImageLinearBurnBlendFilter {
}
