package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

/**
 * Dissolve blend of the image with a texture.
 */
public class DissolveBlendFilter extends GPUImageDissolveBlendFilter {
}
