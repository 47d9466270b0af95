/*
 * Feeds its parent a shader expression that reads each channel of color from the diagonal of the
 * second texture.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.blend;

import android.graphics.PointF;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone.ToneCurveMapFilter;

/**
 * Maps each channel through a square map, looked up at (value, value).
 */
public class MapSelfBlendFilter extends ToneCurveMapFilter {
    /**
     * Red 0.25 samples the map at (0.25, 0.25) and keeps only the red of that texel; green and
     * blue do the same, each with its own channel.
     */
    private static final String SELF = "vec3(texture2D(inputImageTexture2, vec2(color.r, color.r)).r,"
            + " texture2D(inputImageTexture2, vec2(color.g, color.g)).g,"
            + " texture2D(inputImageTexture2, vec2(color.b, color.b)).b)";

    public MapSelfBlendFilter() {
        this(new PointF(0.5f, 0.5f), -1f, 0f);
    }

    /**
     * Lets subclasses pass their own centre, start and end to the parent.
     */
    protected MapSelfBlendFilter(PointF center, float start, float end) {
        super(SELF, center, start, end);
    }
}
