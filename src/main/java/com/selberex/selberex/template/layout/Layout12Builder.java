/*
 * Adds the twelve-photo grid through the shared builder: 4 columns and 3 full rows of 4 cells,
 * named g12_grid.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;

import com.selberex.selberex.template.CollageTemplate;

import java.util.List;

/**
 * The layouts for twelve photos: a grid.
 */
class Layout12Builder {

    static void build(int borderWidthPx, int roundRingPx, int cornerType, List<CollageTemplate> templates,
            Context context) {
        Layout10Builder.addGrid(12, borderWidthPx, roundRingPx, cornerType, templates);
    }
}
