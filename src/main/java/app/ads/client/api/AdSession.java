/*
 * A factory for the pieces of one ad session: an initializer, one loader for each ad format, an
 * express loader, a tracker and the shared loader callback. getLoaderCallback is the only member
 * that returns an existing object by its contract rather than one built on the call.
 */
package app.ads.client.api;

import app.ads.client.api.init.Initializer;
import app.ads.client.api.loader.AdLoader;
import app.ads.client.api.loader.callback.LoaderCallback;
import app.ads.client.api.loader.express.ExpressLoader;
import app.ads.core.TrackerBase;

/**
 * Makes the loaders of each ad format.
 */
public interface AdSession {
    Initializer createInitializer();

    AdLoader createBannerLoader();

    AdLoader createInterstitialLoader();

    AdLoader createSplashLoader();

    LoaderCallback getLoaderCallback();

    AdLoader createNativeLoader();

    AdLoader createRewardLoader();

    AdLoader createFullScreenLoader();

    ExpressLoader createExpressLoader();

    AdLoader createFeedLoader();

    TrackerBase createTracker();
}
