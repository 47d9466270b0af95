package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;

/**
 * HardLight blend of the image with a texture.
 */
public class HardLightBlendFilter extends GPUImageHardLightBlendFilter {
}
