package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;

/**
 * Subtract blend of the image with a texture.
 */
public class SubtractBlendFilter extends GPUImageSubtractBlendFilter {
}
