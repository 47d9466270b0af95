/*
 * Computes a cubic ease-out value that changes fast at first, then slows.
 */
package com.selberex.selberex.imagezoom.easing;

public class EaseOutCubic implements Interpolator {

    @Override
    public double interpolate(double t, double b, double c, double d) {
        // At t = d/2: (-0.5)³ + 1 = 0.875, so the result is b + 0.875c; t = d gives b + c.
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }

}
