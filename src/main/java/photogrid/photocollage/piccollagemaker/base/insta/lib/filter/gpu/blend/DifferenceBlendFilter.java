package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;

/**
 * Difference blend of the image with a texture.
 */
public class DifferenceBlendFilter extends GPUImageDifferenceBlendFilter {
}
