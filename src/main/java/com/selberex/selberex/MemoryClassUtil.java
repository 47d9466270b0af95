/*
 * Sorts the device into low, mid or high memory by ActivityManager's memory class and picks an
 * output resolution for each quality string. detectMemoryClass must run first, because until then
 * lowMemory is true and resolutionFor returns the low-memory sizes.
 */
package com.selberex.selberex;

import android.app.ActivityManager;
import android.content.Context;

import photogrid.photocollage.processing.DpUtil;

public class MemoryClassUtil {
    public static boolean lowMemory = true;
    public static boolean highMemory = false;
    public static boolean midMemory = false;

    public MemoryClassUtil() {
    }

    public static void detectMemoryClass(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        lowMemory = activityManager.getMemoryClass() <= 32;
        highMemory = activityManager.getMemoryClass() >= 64;
        // midMemory is only ever set true here, for memory classes 33 to 63, e.g. 48.
        if(activityManager.getMemoryClass() > 32 && activityManager.getMemoryClass() < 64) {
            midMemory = true;
        }

    }

    public static boolean isHighResDevice(Context context) {
        return DpUtil.getScreenWidth(context) >= 800;
    }

    public static int resolutionFor(String quality) {
        // "high" is tested before "middle" and "lower". For example, "middle" on a mid device
        // gives 800, and an unmatched string gives 960.
        return quality.contains("high")?(lowMemory?800:(highMemory?1280:960)): (quality.contains("middle") ?(lowMemory?600:(highMemory?960:800)): (quality.contains("lower") ?(lowMemory?480:(highMemory?800:612)): 960));
    }
}
