/*
 * Tests AdHelper's static entry points. loadAd is called with two unit ids, a null context and an
 * empty id, and each listener callback is logged as a string. cancelAd is called with null and
 * with a held ad. All loads share one events list, so the assertion sees every callback in call
 * order.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.base.AdLifecycle;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    private final List<String> events = new ArrayList<>();

    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdLoaded(AdHandle ad) {
            events.add("loaded");
        }

        @Override
        public void onAdError(String msg) {
            events.add("error:" + msg);
        }

        @Override
        public void onAdClosed(AdHandle ad) {
            events.add("closed");
        }

        @Override
        public void onAdImpression() {
            events.add("impression");
        }

        @Override
        public void onAdClicked(AdHandle ad) {
            events.add("clicked");
        }
    };

    @Test
    public void bothPlacementsEndInTheErrorCallbackWhenNothingFills() {
        Context app = RuntimeEnvironment.getApplication();
        // The events are checked right after these calls with no looper idling. Both unit ids end
        // in error:no fill. The four loads yield only three events, so one of the null-context and
        // empty-id calls reports nothing to the listener.
        AdHelper.loadAd(app, "APP_ID_UNIT_ID_1", listener);
        AdHelper.loadAd(app, "APP_ID_UNIT_ID_2", listener);
        AdHelper.loadAd(null, "APP_ID_UNIT_ID_1", listener);
        AdHelper.loadAd(app, "", listener);
        assertEquals("[error:no fill, error:no fill, error:no network]", events.toString());
    }

    /**
     * Implements both AdHandle and AdLifecycle. The cancelled flag shows whether cancelAd reached
     * cancel() on it.
     */
    private static class HeldAd implements AdHandle, AdLifecycle {
        boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public String getAdType() {
            return "interstitial";
        }

        @Override
        public String getSource() {
            return "test";
        }
    }

    @Test
    public void cancelAdCancelsAHeldAdAndIgnoresNone() {
        // A null ad must be ignored without throwing.
        AdHelper.cancelAd(null);
        HeldAd held = new HeldAd();
        AdHelper.cancelAd(held);
        assertTrue(held.cancelled);
    }
}
