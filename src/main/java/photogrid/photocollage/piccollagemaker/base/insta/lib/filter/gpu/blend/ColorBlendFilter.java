package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;

/**
 * Color blend of the image with a texture.
 */
public class ColorBlendFilter extends GPUImageColorBlendFilter {
}
