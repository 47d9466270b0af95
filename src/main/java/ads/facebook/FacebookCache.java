/*
 * Process-wide map from placement id to FacebookCacheEntry, with every access under one lock.
 * Listeners put entries after a load and remove them on impression. Loaders call get, which
 * returns the entry's ad only while isValid holds, and null for a missing or invalid entry.
 */
package ads.facebook;

import java.util.HashMap;
import java.util.Map;

public class FacebookCache {

    /**
     * volatile lets the unlocked first check in getInstance see a finished object.
     */
    private static volatile FacebookCache instance;

    private final Object lock = new Object();

    private Map<String, FacebookCacheEntry> entries;

    private FacebookCache() {
        entries = new HashMap<>();
    }

    public static FacebookCache getInstance() {
        if (instance == null) {
            synchronized (FacebookCache.class) {
                if (instance == null) {
                    instance = new FacebookCache();
                }
            }
        }
        return instance;
    }

    private String cacheKey(String placementId) {
        // "42" maps to "fb_42"; all entry kinds share this key space, so a put for one placement
        // id replaces whatever entry it held.
        return String.format("fb_%s", placementId);
    }

    public Object get(String placementId) {
        synchronized (lock) {
            if (this.entries.containsKey(cacheKey(placementId))) {
                FacebookCacheEntry entry = this.entries.get(cacheKey(placementId));
                if (entry != null && entry.isValid()) {
                    return entry.getAd();
                }
            }
            // Invalid entries are not evicted here.
            return null;
        }
    }

    public void put(String placementId, FacebookCacheEntry entry) {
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
