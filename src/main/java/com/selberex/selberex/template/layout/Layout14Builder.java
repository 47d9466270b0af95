/*
 * Adds the fourteen-photo grid through the shared builder: 4 columns and 4 rows, with 2 cells in
 * the last row, named g14_grid.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;

import com.selberex.selberex.template.CollageTemplate;

import java.util.List;

/**
 * The layouts for fourteen photos: a grid.
 */
class Layout14Builder {

    static void build(int borderWidthPx, int roundRingPx, int cornerType, List<CollageTemplate> templates,
            Context context) {
        Layout10Builder.addGrid(14, borderWidthPx, roundRingPx, cornerType, templates);
    }
}
