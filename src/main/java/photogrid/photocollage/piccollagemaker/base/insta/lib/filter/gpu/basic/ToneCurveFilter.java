/*
 * Library tone-curve filter unchanged; curves come later through its control-point setters or a
 * curve file.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Tone curve, identity until curves are set.
 */
public class ToneCurveFilter extends GPUImageToneCurveFilter {
    public ToneCurveFilter() {
    }
}
