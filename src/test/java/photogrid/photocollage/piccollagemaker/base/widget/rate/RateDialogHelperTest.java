/*
 * Tests write the launch count as a string under "into_app"/"times", ask the rate helper to show
 * itself and inspect the latest AlertDialog. RatePreferences.init runs first in each test, and the
 * helper records in "is_rate_this_time" that it has prompted. The tests reset that flag to "0" to
 * allow another prompt in the same test.
 */
package photogrid.photocollage.piccollagemaker.base.widget.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import photogrid.photocollage.processing.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class RateDialogHelperTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private AlertDialog showAfterLaunches(String times, boolean fromHome) {
        // Resetting first means a null result proves this call showed nothing; otherwise an
        // earlier dialog would still be returned.
        ShadowAlertDialog.reset();
        PrefUtil.putString(activity, "into_app", "times", times);
        new RateDialogHelper(fromHome).show(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void asksFromTheFirstCountThenEveryAgainTimesOncePerLaunch() {
        RatePreferences.init(activity);
        // A count of 2 must not prompt and 3 must; the helper then sets "is_rate_this_time" to
        // "1", which blocks a second prompt at the same count.
        assertNull(showAfterLaunches("2", true));
        assertNotNull(showAfterLaunches("3", true));
        assertEquals("1", PrefUtil.getString(activity, "is_rate_this_time", "key"));
        assertNull("once per launch", showAfterLaunches("3", true));

        PrefUtil.putString(activity, "is_rate_this_time", "key", "0");
        // With the flag back at "0" and fromHome false, a count of 4 must not prompt but 6 must.
        assertNull(showAfterLaunches("4", false));
        assertNotNull(showAfterLaunches("6", false));
    }

    @Test
    public void positionSwitchAndRatedStopThePrompt() {
        RatePreferences.init(activity);
        // With the position set to "share", a helper built with true stays silent while one built
        // with false prompts.
        RatePreferences.setPosition(activity, "share");
        assertNull(showAfterLaunches("3", true));
        assertNotNull(showAfterLaunches("3", false));

        PrefUtil.putString(activity, "is_rate_this_time", "key", "0");
        // A rate setting of "0" stops the prompt, and so does a setting of "1" once setRated has
        // run.
        RatePreferences.setRate(activity, "0");
        assertNull(showAfterLaunches("3", false));

        RatePreferences.setRate(activity, "1");
        RatePreferences.setRated(activity);
        assertNull(showAfterLaunches("3", false));
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        RatePreferences.init(activity);
        AlertDialog dialog = showAfterLaunches("3", true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the main-thread work queued by the click before the started intent and
        // stored preference are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        // Pressing the positive button must also store "rated" as "1".
        assertEquals("1", RatePreferences.get(activity, "rated"));
    }
}
