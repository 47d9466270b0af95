/*
 * Singleton that forwards a config request, made of a listener and int keys, to the
 * ServiceListener that ReportScheduler obtains from ServiceManager.
 */
package com.a.a.a.analytics;

import app.ads.client.ConfigListener;

public class SenderProxy {
    private static volatile SenderProxy instance = null;

    private SenderProxy() {
    }

    public static SenderProxy getInstance() {
        if (instance == null) {
            synchronized (SenderProxy.class) {
                if (instance == null) {
                    instance = new SenderProxy();
                }
            }
        }

        return instance;
    }

    public void send(ConfigListener target,
                     int... keys) {
        ReportScheduler.getInstance().getConfig().requestConfig(target, keys);
    }
}
