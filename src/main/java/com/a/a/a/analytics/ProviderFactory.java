/*
 * Lazily created singleton that implements AdSession and hands out an initializer, loaders of
 * several kinds, a tracker and the loader callback. Each create call builds a new object, so no
 * loader is shared between callers. The callback is fetched from ServiceManager's reporter each
 * time it is requested. register installs this instance as the AppNavigator session.
 */
package com.a.a.a.analytics;

import app.ads.client.api.AdSession;
import app.ads.client.api.init.Initializer;
import app.ads.client.api.loader.AdLoader;
import app.ads.client.api.loader.callback.LoaderCallback;
import app.ads.client.api.loader.express.ExpressLoader;
import app.ads.core.TrackerBase;
import app.ads.core.AppNavigator;

public class ProviderFactory implements AdSession {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ProviderFactory instance = null;

    private ProviderFactory() {
    }

    public static ProviderFactory getInstance() {
        if (instance == null) {
            synchronized (ProviderFactory.class) {
                if (instance == null) {
                    instance = new ProviderFactory();
                }
            }
        }

        return instance;
    }

    @Override
    public Initializer createInitializer() {
        return new DefaultInitializer();
    }

    @Override
    public AdLoader createBannerLoader() {
        return new BannerLoader();
    }

    @Override
    public AdLoader createInterstitialLoader() {
        return new InterstitialLoader();
    }

    @Override
    public AdLoader createSplashLoader() {
        return new SplashLoader();
    }

    @Override
    public LoaderCallback getLoaderCallback() {
        return ServiceManager.getInstance().getReporter();
    }

    @Override
    public AdLoader createNativeLoader() {
        return new NativeLoader();
    }

    @Override
    public AdLoader createRewardLoader() {
        return new RewardLoader();
    }

    @Override
    public AdLoader createFullScreenLoader() {
        return new FullScreenLoader();
    }

    @Override
    public ExpressLoader createExpressLoader() {
        return new NativeExpressLoader();
    }

    @Override
    public AdLoader createFeedLoader() {
        return new FeedLoader();
    }

    @Override
    public TrackerBase createTracker() {
        return new EventTracker();
    }

    public void register() {
        AppNavigator.getInstance().setSession(this);
    }

}
