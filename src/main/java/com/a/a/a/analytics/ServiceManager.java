/*
 * A singleton that starts the SDK's background work and hands out a ServiceListener. start records
 * the application and the enabled flag, then posts a RefreshTask carrying the slot ids to the main
 * thread, and applyIds stores the ids. refresh reaches SessionRefreshReceiver only after start was
 * called with enabled set to true.
 */
package com.a.a.a.analytics;

import android.app.Application;

import java.util.ArrayList;

import ads.core.AdExecutor;
import app.ads.client.ConfigListener;
import app.ads.client.api.loader.callback.LoaderCallback;

/**
 * Starts the SDK's services for the given slot ids. No config server is set, so config
 * requests are answered with no configs.
 */
public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();
    private Application application;
    private boolean enabled;
    private int[] ids;

    public static ServiceManager getInstance() {
        return instance;
    }

    public void start(Application application, boolean enabled, InitCallback callback, int... ids) {
        this.application = application;
        this.enabled = enabled;
        // The task runs later on the main thread, never before start returns.
        AdExecutor.execute(new RefreshTask(this, ids));
    }

    void applyIds(int[] ids) {
        this.ids = ids;
    }

    public void refresh() {
        // Before start, or when started with enabled false, this does nothing. Otherwise the first
        // call creates the receiver, which registers itself on the application.
        if (application != null && enabled) {
            SessionRefreshReceiver.getInstance(application).refresh();
        }
    }

    public LoaderCallback getReporter() {
        return ReportScheduler.getInstance().listener;
    }

    public ServiceListener createCallback() {
        return new ServiceListener() {
            @Override
            public void reportEnabledMinutes(String minutes, String appKey, String userId) {
                SyncLog.info("enabled minutes", minutes, appKey, userId);
            }

            @Override
            public void reportDisabledMinutes(String minutes, String appKey, String userId) {
                SyncLog.info("disabled minutes", minutes, appKey, userId);
            }

            @Override
            public boolean isTimerEnabled() {
                // The field is read when the method is called, so a later start changes the answer
                // of listeners made earlier.
                return enabled;
            }

            @Override
            public long getTimerInterval() {
                // An interval of 0 is always returned.
                return 0L;
            }

            @Override
            public void requestConfig(ConfigListener listener, int... keys) {
                // Answers at once, on the calling thread, with an empty list and error id 0. The
                // listener must not be null.
                listener.onConfigLoaded(new ArrayList<RemoteConfig>(), 0);
            }
        };
    }

    public interface ServiceListener {
        void reportEnabledMinutes(String minutes, String appKey, String userId);

        void reportDisabledMinutes(String minutes, String appKey, String userId);

        boolean isTimerEnabled();

        long getTimerInterval();

        void requestConfig(ConfigListener listener, int... keys);
    }
}
