/*
 * Adds the fifteen-photo grid through the shared builder: 4 columns and 4 rows, with 3 cells in
 * the last row, named g15_grid.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;

import com.selberex.selberex.template.CollageTemplate;

import java.util.List;

/**
 * The layouts for fifteen photos: a grid.
 */
class Layout15Builder {

    static void build(int borderWidthPx, int roundRingPx, int cornerType, List<CollageTemplate> templates,
            Context context) {
        Layout10Builder.addGrid(15, borderWidthPx, roundRingPx, cornerType, templates);
    }
}
