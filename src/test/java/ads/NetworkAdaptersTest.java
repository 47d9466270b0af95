/*
 * Robolectric tests that run each ad adapter's load with no real network and check the order of
 * AdCallback calls it makes. The load helper records every callback as a method name, adding the
 * LoadError type for failures. It advances the main looper until the start and an outcome are in.
 * The tests cover the ads.admob adapters reporting no fill and every ads.facebook entry reporting
 * a failed load. They also check that a banner's failed load leaves another cached banner's view
 * valid.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.admob.BannerAdAdapter;
import ads.admob.InterstitialAdAdapter;
import ads.admob.NativeAdAdapter;
import ads.admob.RewardedAdAdapter;
import ads.core.AdCallback;
import ads.core.IAd;
import ads.core.LoadError;
import ads.facebook.BannerAd;
import ads.facebook.FacebookCache;
import ads.facebook.FacebookCacheEntry;
import ads.facebook.InterstitialAdEntry;
import ads.facebook.NativeAdEntry;
import ads.facebook.NativeBannerEntry;
import ads.facebook.RewardedVideoEntry;
import app.ads.base.AdProvider;
import app.ads.base.AdSettings;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads the ad and returns what its AdCallback was told, in order. */
    private List<String> load(IAd ad) {
        final List<String> calls = new ArrayList<>();
        // A dynamic Proxy stands in for AdCallback, so every method is logged by name without
        // implementing the interface. Returning null suits void methods; a method returning a
        // primitive would throw here.
        AdCallback callback = (AdCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdCallback.class}, (proxy, method, args) -> {
                    String call = method.getName();
                    // Only a first argument that is a LoadError adds its type, so a failure is
                    // logged as e.g. onLoadFailed:no fill while onLoadStart stays bare.
                    if (args != null && args[0] instanceof LoadError) {
                        call += ":" + ((LoadError) args[0]).getType();
                    }
                    calls.add(call);
                    return null;
                });
        ad.load(context, "placement", callback, false);
        // At most 50 steps of 100 ms, 5 seconds of looper time in all. The loop stops early once
        // two calls, the start and the outcome, have arrived.
        for (int i = 0; i < 50 && calls.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Every load in these tests is expected to fail, so the ad must not claim to be valid
        // afterwards.
        assertFalse(ad.isValid());
        return calls;
    }

    @Test
    public void admobAdaptersReportNoFill() {
        // The banner adapter is tried with a provider returning null and, below, with one
        // returning an empty lambda. Both must still end in no fill.
        AdProvider noTarget = () -> null;
        AdSettings settings = new AdSettings() {
            @Override
            public int getNativeAdOptions() {
                return 2;
            }

            @Override
            public boolean shouldSkipHidden() {
                return false;
            }
        };
        assertEquals("[onLoadStart, onLoadFailed:no fill]", load(new BannerAdAdapter(noTarget)).toString());
        assertEquals("[onLoadStart, onLoadFailed:no fill]", load(new BannerAdAdapter(() -> () -> { })).toString());
        assertEquals("[onLoadStart, onLoadFailed:no fill]", load(new InterstitialAdAdapter(null)).toString());
        assertEquals("[onLoadStart, onLoadFailed:no fill]", load(new NativeAdAdapter(settings)).toString());
        assertEquals("[onLoadStart, onLoadFailed:no fill]", load(new RewardedAdAdapter()).toString());

        // Loading first with a null callback must not throw. The reload of the same adapter
        // through the helper is then expected to report only onLoadFailed, with no fresh
        // onLoadStart.
        RewardedAdAdapter rewarded = new RewardedAdAdapter();
        rewarded.load(context, "placement", null, false);
        assertEquals("a load without a callback is allowed", "[onLoadFailed:no fill]", load(rewarded).toString());
    }

    @Test
    public void facebookAdaptersReportTheFailedLoad() {
        // Each entry is only required to report onLoadStart and then exactly one onLoadFailed. The
        // error type after the colon is not pinned down.
        IAd[] ads = {new BannerAd(AdSize.BANNER_HEIGHT_50), new InterstitialAdEntry(),
                new NativeAdEntry(), new NativeBannerEntry(), new RewardedVideoEntry()};
        for (IAd ad : ads) {
            List<String> calls = load(ad);
            assertEquals(ad.getClass().getSimpleName(), "onLoadStart", calls.get(0));
            assertTrue(ad.getClass().getSimpleName() + calls, calls.size() == 2 && calls.get(1).startsWith("onLoadFailed:"));
        }
    }

    @Test
    public void aFacebookBannerLeavesAnotherBannersShownViewAlone() {
        final AdView shown = new AdView(context, "placement", AdSize.BANNER_HEIGHT_50);
        new FrameLayout(context).addView(shown);
        // A cache entry under the same placement id holds an AdView already added to a parent, as
        // a banner on screen would be. Its load and destroy do nothing.
        FacebookCache.getInstance().put("placement", new FacebookCacheEntry() {
            @Override
            protected Object getAd() {
                return shown;
            }

            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public void load(Context context, String id, AdCallback callback, boolean testMode) {
            }

            @Override
            public void destroy() {
            }
        });
        BannerAd banner = new BannerAd(AdSize.BANNER_HEIGHT_50);
        // The new banner's own load fails with No Fill, written with capitals unlike the no fill
        // of the ads.admob adapters.
        assertEquals("[onLoadStart, onLoadFailed:No Fill]", load(banner).toString());
        // Destroying the failed banner and running the queued main-thread work must leave the
        // cached, shown AdView not invalidated.
        banner.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isAdInvalidated());
    }
}
