/*
 * Builds the gradient strip's resource list once, in the constructor. White comes first, then one
 * GradientBackgroundRes for each PAIRS entry. Every drawable runs from its first colour at the
 * bottom-left to its second at the top-right.
 */
package com.selberex.selberex.view.widget.gradient;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.selberex.selberex.resource.background.GradientBackgroundRes;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * The gradients of the gradient strip: plain white first, then two-colour linear gradients.
 */
public class GradientResources {
    /**
     * Each row holds {start colour, end colour} as ARGB; adding a row adds a strip item.
     */
    private static final int[][] PAIRS = {
            {0xFFFF9A9E, 0xFFFAD0C4}, {0xFFA18CD1, 0xFFFBC2EB}, {0xFF84FAB0, 0xFF8FD3F4},
            {0xFFF6D365, 0xFFFDA085}, {0xFF43E97B, 0xFF38F9D7}, {0xFF4FACFE, 0xFF00F2FE},
            {0xFFFA709A, 0xFFFEE140}, {0xFF30CFD0, 0xFF330867}};

    private final List<PCMRes> resList = new ArrayList<>();

    public GradientResources(Context context) {
        // Both ends are white, so the drawable is flat white; it sits at index 0.
        resList.add(create(context, "white", 0xFFFFFFFF, 0xFFFFFFFF));
        for (int i = 0; i < PAIRS.length; i++) {
            // Names are numbered from 1, so PAIRS[0] becomes "gradient1" and the last of the eight
            // rows becomes "gradient8".
            resList.add(create(context, "gradient" + (i + 1), PAIRS[i][0], PAIRS[i][1]));
        }
    }

    private static GradientBackgroundRes create(Context context, String name, int start, int end) {
        GradientBackgroundRes res = new GradientBackgroundRes();
        res.setContext(context);
        res.setName(name);
        res.setGradient(new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {start, end}));
        return res;
    }

    public List<PCMRes> getResList() {
        // Returns the live list, not a copy.
        return resList;
    }
}
