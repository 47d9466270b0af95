/*
 * Process-wide string-keyed map shared through a lazily created singleton, with every read and
 * write synchronized on one lock.
 */
package com.a.a.a.analytics;

import java.util.HashMap;
import java.util.Map;

public final class ObjectCache {
   private static volatile ObjectCache instance = null;

   private Object lock = new Object();
   private Map<String, Object> cache = new HashMap<>();

   public static ObjectCache getInstance() {
      if(instance == null) {
         synchronized(ObjectCache.class) {
            if(instance == null) {
               instance = new ObjectCache();
            }
         }
      }
      
      return instance;
   }

   public Object get(String key) {
      if(key == null) {
         // Null keys are rejected on read just as on write.
         throw new NullPointerException("");
      } else {
         synchronized(this.lock) {
            return this.cache.containsKey(key)?this.cache.get(key):null;
         }
      }
   }

   public void put(String key, Object obj) {
      // Null values are refused, so a null from get always means the key was never stored; storing
      // under an existing key replaces the old value.
      if(key != null && obj != null) {
         synchronized(this.lock) {
            this.cache.put(key, obj);
         }
      } else {
         throw new NullPointerException("");
      }
   }
}
