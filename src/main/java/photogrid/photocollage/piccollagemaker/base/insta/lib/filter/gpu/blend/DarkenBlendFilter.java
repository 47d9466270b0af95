package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;

/**
 * Darken blend of the image with a texture.
 */
public class DarkenBlendFilter extends GPUImageDarkenBlendFilter {
}
