/*
 * Adds the thirteen-photo grid through the shared builder: 4 columns and 4 rows, with one
 * full-width cell in the last row, named g13_grid.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;

import com.selberex.selberex.template.CollageTemplate;

import java.util.List;

/**
 * The layouts for thirteen photos: a grid.
 */
class Layout13Builder {

    static void build(int borderWidthPx, int roundRingPx, int cornerType, List<CollageTemplate> templates,
            Context context) {
        Layout10Builder.addGrid(13, borderWidthPx, roundRingPx, cornerType, templates);
    }
}
