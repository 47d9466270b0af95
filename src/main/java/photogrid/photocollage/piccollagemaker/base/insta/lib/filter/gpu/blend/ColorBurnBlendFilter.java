package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;

/**
 * ColorBurn blend of the image with a texture.
 */
public class ColorBurnBlendFilter extends GPUImageColorBurnBlendFilter {
}
