/*
 * Process-wide pick counter: a map from photo key to the number of times that photo is picked,
 * plus a limit on total picks. Counts stay at one or more, and a photo reaching zero leaves the
 * map.
 */
package photogrid.photocollage.lib.media.store.loader;

import java.util.HashMap;
import java.util.Map;

/**
 * How many times each photo is picked, and how many photos may be picked in all.
 */
public class SelectInfoManager {
    private static final SelectInfoManager instance = new SelectInfoManager();
    private Map<String, Integer> selectInfo = new HashMap<>();
    /**
     * Default limit of 15. Nothing in this class compares it with the picks, so callers check
     * getTotal against it.
     */
    private int maxCount = 15;

    public static SelectInfoManager getInstance() {
        return instance;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Map<String, Integer> getSelectInfo() {
        // The live map, not a copy; changes made through it skip the count rules.
        return selectInfo;
    }

    public void setSelectInfo(Map<String, Integer> selectInfo) {
        // Keeps the given map as passed.
        this.selectInfo = selectInfo;
    }

    public void addSelect(String key) {
        // An absent key goes from 0 to 1, then to 2 on the next add.
        selectInfo.put(key, getSelectCount(key) + 1);
    }

    /** One pick fewer; a photo no longer picked drops out. */
    public void removeSelect(String key) {
        // Example: 2 picks leave 1. One pick, or an unknown key at 0, goes to 0 or below and is
        // removed, so counts never go negative.
        int count = getSelectCount(key) - 1;
        if (count > 0) {
            selectInfo.put(key, count);
        } else {
            selectInfo.remove(key);
        }
    }

    public int getSelectCount(String key) {
        Integer count = selectInfo.get(key);
        return count == null ? 0 : count;
    }

    /** The picks of all photos together. */
    public int getTotal() {
        // Sums the counts, so {a: 2, b: 1} gives 3 and an empty map gives 0.
        int total = 0;
        for (int count : selectInfo.values()) {
            total += count;
        }
        return total;
    }

    public void clear() {
        selectInfo.clear();
    }
}
