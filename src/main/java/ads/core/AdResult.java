/*
 * An immutable holder that pairs a loaded ad object with its ad unit id and a flag telling whether
 * the ad was served from the cache.
 */
package ads.core;

/**
 * A loaded ad object, and whether it came from the cache.
 */
public class AdResult {
    private final Object data;
    private final String adUnitId;
    private final boolean fromCache;

    public AdResult(Object data, String adUnitId, boolean fromCache) {
        this.data = data;
        this.adUnitId = adUnitId;
        this.fromCache = fromCache;
    }

    public Object getData() {
        return data;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
