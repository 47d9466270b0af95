/*
 * Maps the red, green and blue of each pixel through lookup tables taken from curves, keeping
 * alpha. The tables are built lazily on the first remapPixels call and again after setCurves,
 * which clears tablesReady.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve.CurveTable;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.remap.ChannelTableRemapper;

public class CurvesColorFilter extends ChannelTableRemapper {

    private CurveTable[] curves = new CurveTable[1];

    public CurvesColorFilter() {
        super();

        // Three separate curves, one per channel, until setCurves replaces them.
        curves = new CurveTable[3];

        curves[0] = new CurveTable();
        curves[1] = new CurveTable();
        curves[2] = new CurveTable();
    }

    protected void buildTables() {
        if (tablesReady)
            return;
        tablesReady = true;

        if (curves.length == 1) {
            // With one curve, all three channels share the same table array.
            blueTable = greenTable = redTable = curves[0].table();
        } else {
            // Each table is indexed by a channel value from 0 to 255, and mapPixel shifts its
            // entries into place unmasked, so they must stay within that range.
            redTable = curves[0].table();
            greenTable = curves[1].table();
            blueTable = curves[2].table();
        }
    }

    /**
     * Set the curve or curves used by this filter.
     * If only one curve is set, it is used for all color components.
     *
     * @param curves curves to set
     */
    public void setCurves(CurveTable[] curves) {
        if (curves == null || (curves.length != 1 && curves.length != 3))
            throw new IllegalArgumentException("Curves must be length 1 or 3");
        this.curves = curves;
        tablesReady = false;
    }


    @Override
    public String toString() {
        return "Colors/Curves...";
    }
}
