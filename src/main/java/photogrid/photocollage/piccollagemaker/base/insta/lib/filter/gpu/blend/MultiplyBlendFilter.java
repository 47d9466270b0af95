package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;

/**
 * Multiply blend of the image with a texture.
 */
public class MultiplyBlendFilter extends GPUImageMultiplyBlendFilter {
}
