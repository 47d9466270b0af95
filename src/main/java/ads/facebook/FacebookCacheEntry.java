/*
 * Base for the SDK ad entries: show takes the entry out of FacebookCache, and getAd supplies what
 * the cache returns.
 */
package ads.facebook;

import ads.core.AdCallback;
import ads.core.IAd;

public abstract class FacebookCacheEntry implements IAd {
    protected String placementId;

    @Override
    public void show(AdCallback callback) {
        FacebookCache.getInstance().remove(this.placementId);
    }

    protected abstract Object getAd();
}
