package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;

/**
 * Divide blend of the image with a texture.
 */
public class DivideBlendFilter extends GPUImageDivideBlendFilter {
}
