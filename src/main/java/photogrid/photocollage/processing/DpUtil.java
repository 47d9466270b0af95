/*
 * Every method reads the DisplayMetrics of the given context's resources; dp2px simply calls
 * dip2px.
 */
package photogrid.photocollage.processing;

import android.content.Context;

/**
 * Converts dp to pixels and reads the screen size.
 */
public class DpUtil {

    public static int dip2px(Context context, float dp) {
        // Rounds half up: 7 dp at density 1.5 gives 10.5 + 0.5 = 11 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightDp(Context context) {
        // Truncates: 1920 px at density 2.625 gives 731 dp.
        return (int) (getScreenHeight(context) / context.getResources().getDisplayMetrics().density);
    }
}
