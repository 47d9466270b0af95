package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.film;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * A look given by the tone curve file it is loaded from.
 */
public class CarinaFilter extends GPUImageToneCurveFilter {
}
