/*
 * Keeps one process-wide map from placement id to a creation time in milliseconds-style longs,
 * guarded by a private lock. The loaders write a time after a fresh load and read it back when
 * they serve an ad from AdCache. Ids that were never stored read as 0.
 */
package ads.admob;

import java.util.HashMap;
import java.util.Map;

public class AdTimestampStore {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built store to
     * other threads.
     */
    private static volatile AdTimestampStore instance;

    public static AdTimestampStore getInstance() {
        if (instance == null) {
            synchronized (AdTimestampStore.class) {
                if (instance == null) {
                    instance = new AdTimestampStore();
                }
            }
        }
        return instance;
    }

    private final Object lock = new Object();
    /**
     * Only read or written inside synchronized (lock), which is why a plain HashMap is enough.
     */
    private Map<String, Long> timestamps = new HashMap<>();

    private AdTimestampStore() {

    }

    private String createTimeKey(String placementId) {
        // Example: placement "abc" is stored under the key "create_time_abc".
        return String.format("create_time_%s", placementId);
    }

    public long getCreateTime(String placementId) {
        synchronized (lock) {
            // The containsKey check avoids unboxing a null Long, so an unknown id returns 0L
            // instead of throwing.
            if (timestamps.containsKey(createTimeKey(placementId))) {
                return timestamps.get(createTimeKey(placementId));
            }
            return 0L;
        }
    }

    public void setCreateTime(String placementId, long time) {
        synchronized (lock) {
            timestamps.put(createTimeKey(placementId), time);
        }
    }

}
