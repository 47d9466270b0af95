/*
 * The contract for one network's ad of one format: load it with a callback, show it, check that it
 * is valid and destroy it.
 */
package ads.core;

import android.content.Context;

/**
 * One network's ad of one format.
 */
public interface IAd {
    void load(Context context, String id, AdCallback callback, boolean testMode);

    void destroy();

    void show(AdCallback callback);

    boolean isValid();
}
