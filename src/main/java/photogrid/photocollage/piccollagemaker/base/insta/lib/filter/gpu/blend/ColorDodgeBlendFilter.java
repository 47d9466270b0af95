package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;

/**
 * ColorDodge blend of the image with a texture.
 */
public class ColorDodgeBlendFilter extends GPUImageColorDodgeBlendFilter {
}
