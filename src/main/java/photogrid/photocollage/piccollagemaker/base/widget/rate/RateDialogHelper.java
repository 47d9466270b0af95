/*
 * shouldShow combines the stored prompt settings with the launch count. show then sets the
 * per-launch flag before opening RateAppHelper's dialog, so shouldShow returns false for as long
 * as that flag stays "1".
 */
package photogrid.photocollage.piccollagemaker.base.widget.rate;

import android.app.Activity;
import android.content.Context;

import photogrid.photocollage.processing.PrefUtil;

/**
 * Decides whether this screen asks for a rating, at most once a launch.
 */
public class RateDialogHelper {

    private final boolean fromHome;

    public RateDialogHelper(boolean fromHome) {
        this.fromHome = fromHome;
    }

    public void show(Activity activity) {
        if (shouldShow(activity)) {
            PrefUtil.putString(activity, "is_rate_this_time", "key", "1");
            new RateAppHelper(activity).show();
        }
    }

    boolean shouldShow(Context context) {
        // Off unless rate is "1", and also off after a rating or once this launch's flag is set.
        if (!"1".equals(RatePreferences.get(context, "rate"))
                || "1".equals(RatePreferences.get(context, "rated"))
                || "1".equals(PrefUtil.getString(context, "is_rate_this_time", "key"))) {
            return false;
        }
        String position = RatePreferences.get(context, "position");
        // "all" passes on every screen; otherwise the position must match this screen, "home" when
        // fromHome and "share" when not.
        if (!"all".equals(position) && !(fromHome ? "home" : "share").equals(position)) {
            return false;
        }
        int times = toInt(PrefUtil.getString(context, "into_app", "times"));
        int first = toInt(RatePreferences.get(context, "user"));
        int again = Math.max(1, toInt(RatePreferences.get(context, "again_times")));
        // Example: with user 3 and again_times 3, launches 3, 6 and 9 qualify while 4, 5 and
        // anything below 3 don't. An again_times of 0 or a non-number becomes 1, so every launch
        // from user onward qualifies.
        return times >= first && (times - first) % again == 0;
    }

    /**
     * A missing or non-numeric value counts as 0; Integer.parseInt throws NumberFormatException
     * for null as well.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
