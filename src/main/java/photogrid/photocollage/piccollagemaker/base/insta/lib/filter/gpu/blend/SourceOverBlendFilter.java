package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;

/**
 * SourceOver blend of the image with a texture.
 */
public class SourceOverBlendFilter extends GPUImageSourceOverBlendFilter {
}
