package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;

/**
 * Add blend of the image with a texture.
 */
public class AddBlendFilter extends GPUImageAddBlendFilter {
}
