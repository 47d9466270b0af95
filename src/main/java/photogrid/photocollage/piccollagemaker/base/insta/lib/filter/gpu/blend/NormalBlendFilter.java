package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;

/**
 * Normal blend of the image with a texture.
 */
public class NormalBlendFilter extends GPUImageNormalBlendFilter {
}
