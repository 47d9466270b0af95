/*
 * Verifies what RateConfigManager.setUp leaves in the "rate" preferences when rate settings are
 * already stored. The test seeds three values through RatePreferences and calls setUp on a fresh
 * singleton. It then runs the main looper's queued work and reads four keys back through PrefUtil.
 */
package photogrid.photocollage.processing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photogrid.photocollage.piccollagemaker.base.widget.rate.RatePreferences;

@RunWith(RobolectricTestRunner.class)
public class RateConfigManagerTest {

    /** The singleton outlives a test's application under Robolectric; a process has one. */
    @Before
    public void forgetAnEarlierTestsInstance() throws Exception {
        // Clearing the static field by reflection makes getInstance build a new manager on this
        // test's context. If the field is renamed, getDeclaredField throws here and every test
        // fails.
        Field instance = RateConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void setUpCopiesTheNonEmptyValuesAndKeepsTheOthers() {
        Context context = RuntimeEnvironment.getApplication();
        RatePreferences.setRate(context, "0");
        RatePreferences.setUser(context, "7");
        RatePreferences.setPosition(context, "home");

        RateConfigManager.getInstance(context).setUp();
        // Runs any tasks waiting on the main looper before the reads, so the assertions see
        // setUp's writes rather than only the seeded state.
        shadowOf(Looper.getMainLooper()).idle();

        // Only user keeps its seeded "7". The stored rate "0" and position "home" are expected
        // back as "1" and "all", and again_times, which was never seeded, as "3".
        assertEquals("1", PrefUtil.getString(context, "rate", "rate"));
        assertEquals("all", PrefUtil.getString(context, "rate", "position"));
        assertEquals("3", PrefUtil.getString(context, "rate", "again_times"));
        assertEquals("7", PrefUtil.getString(context, "rate", "user"));
    }
}
