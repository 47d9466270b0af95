/*
 * Resource that carries a GradientDrawable for a background; getGradientDrawable and getGradient
 * return the same field, which stays null until setGradient is called.
 */
package com.selberex.selberex.resource.background;

import android.graphics.drawable.GradientDrawable;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A gradient background.
 */
public class GradientBackgroundRes extends PCMRes {
    private GradientDrawable gradient;

    public void setGradient(GradientDrawable gradient) {
        this.gradient = gradient;
    }

    public GradientDrawable getGradientDrawable() {
        return gradient;
    }

    public GradientDrawable getGradient() {
        return gradient;
    }
}
