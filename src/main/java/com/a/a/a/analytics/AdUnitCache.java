/*
 * Keeps one RankedAdUnits group per placement in the shared ObjectCache. store files a group under
 * the placement of the unit its findBest returns, and skips the group when that unit is null.
 * findAdUnit asks the stored group for its best unit, or returns null when nothing is stored. Both
 * methods hold one lock, so a lookup never interleaves with a store.
 */
package com.a.a.a.analytics;

public class AdUnitCache {
   private static volatile AdUnitCache instance;
   private final Object lock = new Object();

   public static AdUnitCache getInstance() {
      if(instance == null) {
         synchronized(AdUnitCache.class) {
            if(instance == null) {
               instance = new AdUnitCache();
            }
         }
      }

      return instance;
   }

   private String buildKey(String placementId) {
      // For example, placement 42 gives the key GameAd_42.
      return String.format("GameAd_%s", placementId);
   }

   public AdUnit findAdUnit(String placementId) {
      synchronized(this.lock) {
         String key = this.buildKey(placementId);
         RankedAdUnits units = (RankedAdUnits)ObjectCache.getInstance().get(key);
         if(units != null) {
            return units.findBest();
         }
         return null;
      }
   }

   public void store(RankedAdUnits units) {
      synchronized(this.lock) {
         AdUnit adUnit = units.findBest();
         if(adUnit != null) {
            String key = this.buildKey(adUnit.getPlacementId());
            ObjectCache.getInstance().put(key, units);
         }

      }
   }
}
