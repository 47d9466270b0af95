package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;

/**
 * ChromaKey blend of the image with a texture.
 */
public class ChromaKeyBlendFilter extends GPUImageChromaKeyBlendFilter {
}
