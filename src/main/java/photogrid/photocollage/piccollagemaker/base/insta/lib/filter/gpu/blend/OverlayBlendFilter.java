package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

/**
 * Overlay blend of the image with a texture.
 */
public class OverlayBlendFilter extends GPUImageOverlayBlendFilter {
}
