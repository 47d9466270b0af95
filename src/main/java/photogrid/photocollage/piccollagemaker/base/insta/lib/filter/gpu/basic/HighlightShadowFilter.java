/*
 * Thin wrapper on the library shadow and highlight filter; both constructors end in its
 * two-argument constructor, the shorter one supplying the highlights value.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

/**
 * Shadow and highlight adjustment.
 */
public class HighlightShadowFilter extends GPUImageHighlightShadowFilter {
    /** Lifts the shadows and leaves the highlights. */
    public HighlightShadowFilter(float shadows) {
        super(shadows, 1f);
    }

    public HighlightShadowFilter(float shadows, float highlights) {
        super(shadows, highlights);
    }
}
