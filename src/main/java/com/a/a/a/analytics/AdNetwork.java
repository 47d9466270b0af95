/*
 * Lists the supported ad networks, each with a fixed numeric id. The ids skip 4, so ordinal()
 * cannot stand in for getNetworkId().
 */
package com.a.a.a.analytics;

public enum AdNetwork {
   ADMOB(1),
   MOPUB(2),
   FB(3),
   APPLOVIN(5),
   IRONSOURCE(6),
   UNITY(7),
   DSP(8),
   TCASH(9),
   ADSENSE(10),
   INTERACT(11),
   HILLS(12),
   VUNGLE(13),
   CHART(14),
   IN_MOBI(15),
   ADCOLONY(16);
   
   int networkId;

   private AdNetwork(int networkId) {
      this.networkId = networkId;
   }

   public int getNetworkId() {
      return this.networkId;
   }
}
