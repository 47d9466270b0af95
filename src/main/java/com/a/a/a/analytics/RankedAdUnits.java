/*
 * Holds a placement's ad units in rank order and picks the first one that is ready to show.
 */
package com.a.a.a.analytics;

import java.util.List;

/**
 * The ranked ad units of one placement, best first.
 */
public class RankedAdUnits {
    private final List<RankedItem> items;

    public RankedAdUnits(List<RankedItem> items) {
        this.items = items;
    }

    /** The first loaded ad unit in rank order, or null. */
    public AdUnit findBest() {
        for (RankedItem item : items) {
            AdUnit target = item.getTarget();
            // Null targets and units that are still loading are skipped, so a lower-ranked loaded
            // unit wins over a better one that is not ready yet.
            if (target != null && target.isLoaded()) {
                return target;
            }
        }
        return null;
    }
}
