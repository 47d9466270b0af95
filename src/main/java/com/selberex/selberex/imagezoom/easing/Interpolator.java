package com.selberex.selberex.imagezoom.easing;

/**
 * Easing curve: maps elapsed time t in [0, d] to a value moving from b toward b + c.
 */
public interface Interpolator {
    /**
     * Given a time, calculate a value
     * 给出时间，计算值
     * @param t the elapsed time 过去的时间
     * @param b the initial value 初始值
     * @param c The offset of the value 价值的偏移
     * @param d the total duration 总持续时间
     */
    double interpolate(double t, double b, double c, double d);
}
