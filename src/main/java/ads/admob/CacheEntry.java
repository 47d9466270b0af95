/*
 * Base for cached ad entries: show drops the entry from AdCache, and validity is timed from
 * timestamp, which touch sets to the current time.
 */
package ads.admob;

import ads.core.AdCallback;
import ads.core.IAd;

public abstract class CacheEntry implements IAd {
    protected long timestamp;

    protected String placementId;

    @Override
    public void show(AdCallback callback) {
        AdCache.getInstance().remove(this.placementId);
    }

    protected abstract Object getAd();

    protected void touch() {
        this.timestamp = System.currentTimeMillis();
    }

    // An entry stays valid for one hour after touch().
    @Override
    public boolean isValid() {
        // Example: an entry touched at t is valid for a current time from t to t+3599999; a
        // timestamp ahead of the clock, or one left at 0, fails.
        return System.currentTimeMillis() - this.timestamp >= 0 && System.currentTimeMillis() - this.timestamp < 3600000L;
    }
}
