/*
 * The callback of a config request, which delivers the placement configs or a resource id for the
 * error message.
 */
package app.ads.client;

import java.util.ArrayList;

import com.a.a.a.analytics.RemoteConfig;

/**
 * Receives the placement configs, or the id of the error's message.
 */
public interface ConfigListener {
    void onConfigLoaded(ArrayList<RemoteConfig> items, int errorResId);
}
