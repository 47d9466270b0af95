/*
 * Keeps every key in one preference file through PrefUtil, storing all values as strings;
 * RateDialogHelper parses the numeric ones. init writes defaults, the setters overwrite values,
 * and setRated is written by the dialog's Rate button.
 */
package photogrid.photocollage.piccollagemaker.base.widget.rate;

import android.content.Context;

import photogrid.photocollage.processing.PrefUtil;

/**
 * The rating prompt's settings, as the remote config delivers them:
 * rate "1" turns the prompt on; user is the launch count of the first prompt; position is where
 * it may show ("home", "share" or "all"); againTimes is the number of launches between prompts.
 */
public class RatePreferences {

    /**
     * Names the preference file; it has the same text as the "rate" key but a different role.
     */
    static final String FILE = "rate";

    /**
     * Stores the defaults of the values not yet set.
     */
    public static void init(Context context) {
        // Defaults: prompt on, first shown at launch 3, allowed on any screen, then every 3
        // launches.
        initValue(context, "rate", "1");
        initValue(context, "user", "3");
        initValue(context, "position", "all");
        initValue(context, "again_times", "3");
    }

    private static void initValue(Context context, String key, String value) {
        // Writes only where no value is stored, so values set before init are kept.
        if (PrefUtil.getString(context, FILE, key) == null) {
            PrefUtil.putString(context, FILE, key, value);
        }
    }

    public static void setRate(Context context, String value) {
        PrefUtil.putString(context, FILE, "rate", value);
    }

    public static void setUser(Context context, String value) {
        PrefUtil.putString(context, FILE, "user", value);
    }

    public static void setPosition(Context context, String value) {
        PrefUtil.putString(context, FILE, "position", value);
    }

    public static void setAgainTimes(Context context, String value) {
        PrefUtil.putString(context, FILE, "again_times", value);
    }

    static String get(Context context, String key) {
        return PrefUtil.getString(context, FILE, key);
    }

    static void setRated(Context context) {
        // Once "1", shouldShow always returns false; no shown code clears it.
        PrefUtil.putString(context, FILE, "rated", "1");
    }
}
