/*
 * Lazily creates one shared AdServiceImpl using double-checked locking; the volatile field ensures
 * other threads see the fully built instance.
 */
package com.a.a.a.analytics;

public class AdServiceHolder {
   private static volatile AdService instance = null;

   public static AdService getInstance() {
      if(instance == null) {
         synchronized(AdServiceHolder.class) {
            if(instance == null) {
               instance = new AdServiceImpl();
            }
         }
      }
      
      return instance;
   }

   private AdServiceHolder() {
   }
}
