package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;

/**
 * SoftLight blend of the image with a texture.
 */
public class SoftLightBlendFilter extends GPUImageSoftLightBlendFilter {
}
