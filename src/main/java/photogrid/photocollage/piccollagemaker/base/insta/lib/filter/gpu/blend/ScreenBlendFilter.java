package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;

/**
 * Screen blend of the image with a texture.
 */
public class ScreenBlendFilter extends GPUImageScreenBlendFilter {
}
