/*
 * Wraps the library colour-balance filter, cloning the shadow, midtone and highlight arrays before
 * handing them on, and maps preserveLuma onto setPreserveLuminosity.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;

/**
 * Colour balance of the shadows, midtones and highlights.
 */
public class SplitToneFilter extends GPUImageColorBalanceFilter {
    /**
     * Leaves every setting at the library defaults.
     */
    public SplitToneFilter() {
    }

    public SplitToneFilter(float[] shadows, float[] midtones, float[] highlights) {
        this(shadows, midtones, highlights, true);
    }

    /** The arrays are copied: the caller goes on changing its own. */
    public SplitToneFilter(float[] shadows, float[] midtones, float[] highlights, boolean preserveLuma) {
        setShadows(shadows);
        // setMidtones is not overridden, so midtones are cloned only here; a null array throws at
        // this clone.
        setMidtones(midtones.clone());
        setHighlights(highlights);
        setPreserveLuma(preserveLuma);
    }

    public void setPreserveLuma(boolean preserveLuma) {
        setPreserveLuminosity(preserveLuma);
    }

    public void setShadows(float[] shadows) {
        setShowdows(shadows.clone());
    }

    @Override
    public void setHighlights(float[] highlights) {
        super.setHighlights(highlights.clone());
    }
}
