package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;

/**
 * Lighten blend of the image with a texture.
 */
public class LightenBlendFilter extends GPUImageLightenBlendFilter {
}
