/*
 * Tests AdUnit's load state under Robolectric's main looper. A timeout set in seconds fails a load
 * still pending, and once a unit has loaded or failed, later results of the other kind are
 * dropped. newUnit builds an anonymous AdUnit with placement APP_ID_UNIT_ID_1 whose AdUnitListener
 * logs loaded, impression or failed:<code> into events. The last test checks that a SyncManager
 * result carrying a RankedItem caches the loaded unit under its placement id.
 */
package com.a.a.a.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.core.AdResult;
import ads.core.LoadError;
import app.ads.core.AdHandle;

@RunWith(RobolectricTestRunner.class)
public class AdUnitTest {

    private final List<String> events = new ArrayList<>();

    private AdUnit newUnit() {
        AdUnit unit = new AdUnit() {
            @Override
            public String getAdType() {
                return "interstitial";
            }

            @Override
            public String getSource() {
                return "admob";
            }

            @Override
            public void onAdLoaded(AdHandle ad) {
            }

            @Override
            public void onAdError(String msg) {
            }

            @Override
            public void onAdClosed(AdHandle ad) {
            }

            @Override
            public void onAdClicked(AdHandle ad) {
            }
        };
        unit.setPlacementId("APP_ID_UNIT_ID_1");
        unit.setCallback(new AdUnit.AdUnitListener() {
            @Override
            public void onImpression(AdUnit adUnit) {
                events.add("impression");
            }

            @Override
            public void onFailed(AdUnit adUnit, LoadError error) {
                events.add("failed:" + error.getCode());
            }

            @Override
            public void onLoaded(AdUnit adUnit) {
                events.add("loaded");
            }
        });
        return unit;
    }

    @Test
    public void aLoadThatOutlivesItsTimeoutFailsOnce() {
        AdUnit unit = newUnit();
        // With a 5-second timeout, 4 seconds of looper time pass with nothing reported. The next 2
        // seconds cross the limit and fire exactly one failure with code -1.
        unit.setTimeoutSeconds(5);
        unit.onLoadStart("request-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[failed:-1]", events.toString());
        // The unit has already failed by timeout, so a real error arriving afterwards adds no
        // second event.
        unit.onLoadFailed(new LoadError("no fill", "3"));
        assertEquals("a failed unit ignores later errors", 1, events.size());
    }

    @Test
    public void aLoadedUnitIgnoresLaterErrorsAndResetsWhenClosed() {
        AdUnit unit = newUnit();
        unit.setTimeoutSeconds(5);
        unit.onLoadStart("request-2");
        // Loading before the timeout means nothing fires after 10 seconds of looper time. A later
        // onLoadFailed is dropped, so only the impression follows loaded.
        unit.onLoaded(new AdResult("ad", "APP_ID_UNIT_ID_1", false));
        assertTrue(unit.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        unit.onLoadFailed(new LoadError("no fill", "3"));
        unit.onAdImpression();
        assertEquals("[loaded, impression]", events.toString());

        // Closing returns the unit to not loaded and also clears its placement id.
        unit.onAdClosed();
        assertFalse(unit.isLoaded());
        assertEquals(null, unit.getPlacementId());
    }

    @Test
    public void anErrorEndsTheLoadAndALateResultIsIgnored() {
        AdUnit unit = newUnit();
        unit.onLoadStart("request-3");
        // An error ends the load. A result arriving afterwards neither marks the unit loaded nor
        // reaches onLoaded.
        unit.onLoadFailed(new LoadError("network error", "2"));
        unit.onLoaded(new AdResult("late", "APP_ID_UNIT_ID_1", false));
        assertFalse(unit.isLoaded());
        assertEquals("[failed:2]", events.toString());
    }

    @Test
    public void aLoadedUnitWithoutConfigIsCachedBySync() throws Exception {
        AdUnit unit = newUnit();
        unit.onLoadStart("request-4");
        unit.onLoaded(new AdResult("ad", "APP_ID_UNIT_ID_1", false));
        // The RankedItem(String, String, int) constructor is reached by reflection with
        // setAccessible. The item is built with admob, unit and 0.
        Constructor<RankedItem> ranked = RankedItem.class.getDeclaredConstructor(String.class, String.class, int.class);
        ranked.setAccessible(true);
        RankedItem item = ranked.newInstance("admob", "unit", 0);
        item.setTarget(unit);
        // A sync result listing only that item, with null as second argument, must leave the same
        // unit findable in AdUnitCache under the placement id it loaded with.
        SyncManager.getInstance().onResult(new RankedAdUnits(Collections.singletonList(item)), null);
        assertSame(unit, AdUnitCache.getInstance().findAdUnit("APP_ID_UNIT_ID_1"));
    }
}
