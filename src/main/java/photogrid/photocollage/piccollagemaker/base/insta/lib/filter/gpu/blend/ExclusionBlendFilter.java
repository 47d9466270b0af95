package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;

/**
 * Exclusion blend of the image with a texture.
 */
public class ExclusionBlendFilter extends GPUImageExclusionBlendFilter {
}
