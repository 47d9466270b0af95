/*
 * Keeps one process-wide map from placement id to CacheEntry, guarded by a private lock so that
 * get, put and remove never interleave. get hands back the entry's ad only while the entry reports
 * itself valid; otherwise it returns null.
 */
package ads.admob;

import java.util.HashMap;
import java.util.Map;

public class AdCache {

    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built cache.
     */
    private static volatile AdCache instance;
    private final Object lock = new Object();
    private Map<String, CacheEntry> entries;

    private AdCache() {
        entries = new HashMap<>();
    }

    public static AdCache getInstance() {
        // Double-checked: the class lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }

    private String cacheKey(String placementId) {
        // For example, "123" becomes "admob_123", and a null id becomes "admob_null".
        return String.format("admob_%s", placementId);
    }

    public Object get(String placementId) {
        synchronized (lock) {
            if (this.entries.containsKey(cacheKey(placementId))) {
                CacheEntry entry = this.entries.get(cacheKey(placementId));
                // An expired entry yields null but stays in the map until it is removed or
                // overwritten.
                if (entry != null && entry.isValid()) {
                    return entry.getAd();
                }
            }
            return null;
        }
    }

    public void put(String placementId, CacheEntry entry) {
        synchronized (lock) {
            this.entries.put(cacheKey(placementId), entry);
        }
    }

    public void remove(String placementId) {
        synchronized (lock) {
            if (this.entries.containsKey(cacheKey(placementId))) {
                this.entries.remove(cacheKey(placementId));
            }
        }
    }
}
