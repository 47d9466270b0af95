/*
 * Moves every control point passed to the four curve setters toward the identity line, by the
 * amount mix, before the library sees it.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.mask;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * A tone curve applied in part: each control point moves only mix of the way from the identity.
 */
public class OverlayMaskFilter extends GPUImageToneCurveFilter {
    /**
     * 1 passes the points on unchanged, and 0 flattens every curve to the identity.
     */
    private float mix = 1f;

    /**
     * Only curves set after this call use the new value; points already passed on are not
     * recomputed.
     */
    public void setMix(float mix) {
        this.mix = mix;
    }

    /**
     * Keeps x and sets y to x + mix*(y - x) in a new array, leaving the caller's points untouched;
     * (0.5, 0.8) at mix 0.5 becomes (0.5, 0.65).
     */
    private PointF[] mixed(PointF[] points) {
        PointF[] result = new PointF[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = new PointF(points[i].x, points[i].x + mix * (points[i].y - points[i].x));
        }
        return result;
    }

    @Override
    public void setRgbCompositeControlPoints(PointF[] points) {
        super.setRgbCompositeControlPoints(mixed(points));
    }

    @Override
    public void setRedControlPoints(PointF[] points) {
        super.setRedControlPoints(mixed(points));
    }

    @Override
    public void setGreenControlPoints(PointF[] points) {
        super.setGreenControlPoints(mixed(points));
    }

    @Override
    public void setBlueControlPoints(PointF[] points) {
        super.setBlueControlPoints(mixed(points));
    }
}
