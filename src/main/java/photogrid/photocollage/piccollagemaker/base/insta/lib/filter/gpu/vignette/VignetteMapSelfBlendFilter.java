/*
 * Passes center, start and end straight to MapSelfBlendFilter and adds nothing of its own; how
 * they weight the effect is decided there.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.vignette;

import android.graphics.PointF;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend.MapSelfBlendFilter;

/**
 * The square-map look, taking over from the original from start to end away from center.
 */
public class VignetteMapSelfBlendFilter extends MapSelfBlendFilter {
    public VignetteMapSelfBlendFilter(PointF center, float start, float end) {
        super(center, start, end);
    }
}
