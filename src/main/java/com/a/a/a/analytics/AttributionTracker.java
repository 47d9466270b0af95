/*
 * Bridges AppsFlyer attribution into the SDK. init stores the context and registers
 * ConversionListener with the AppsFlyer library, which then calls back on attribution events. Each
 * callback is forwarded to the SdkInitializer tracker when one is set. Install conversion data
 * also yields a source string, which is saved through StrategyManager. It also yields a flattened
 * record of all entries, which goes to reportToServer when it differs from the last one.
 */
package com.a.a.a.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AttributionTracker {
   private static volatile AttributionTracker instance;
   private Context context;
   public String lastAttribution;

   private void handleData(String source) {
   }

   /**
    * Reads a source from the conversion map. If that is empty, it checks a second key and picks
    * either a fixed value or a third key. It returns null for a null map or when reading throws.
    */
   private String extractSource(Map<String, String> conversionData) {
      String source = null;

      try {
         if(conversionData != null) {
            source = conversionData.get(StringDecoder.decode(""));
            if(TextUtils.isEmpty(source)) {
               String checkedValue = conversionData.get(StringDecoder.decode(""));
               if(TextUtils.equals(checkedValue, "")) {
                  source = StringDecoder.decode("");
               } else {
                  source = conversionData.get(StringDecoder.decode(""));
               }
            }
         }
      } catch (Exception e) {
         // Errors are printed only when DebugFlags.debug is set; the method still returns whatever
         // source was read before the failure.
         if(DebugFlags.debug) {
            e.printStackTrace();
         }
      }

      return source;
   }

   private AttributionTracker() {
   }

   /**
    * Double-checked lazy singleton; an exception during creation is swallowed, so callers can
    * receive null.
    */
   public static AttributionTracker getInstance() {
      try {
         if(instance == null) {
            synchronized(AttributionTracker.class) {
               if(instance == null) {
                  instance = new AttributionTracker();
               }
            }
         }
      } catch (Exception e) {
         if(DebugFlags.debug) {
            e.printStackTrace();
         }
      }

      return instance;
   }

   /**
    * Must run before attribution callbacks arrive, because ConversionListener reads the context
    * stored here.
    */
   public void init(Context context, String devKey) {
      this.context = context;
      // Set before init so the setting is already in place when the library starts.
      AppsFlyerLib.getInstance().setCollectIMEI(false);
      ConversionListener conversionListener = new ConversionListener();
      AppsFlyerLib.getInstance().init(devKey, conversionListener, context);
      String androidId = AndroidIds.getAndroidId(context);
      if(!TextUtils.isEmpty(androidId)) {
         AppsFlyerLib.getInstance().setAndroidIdData(androidId);
      }

   }

   public void onSourceData(String source) {
   }

   public void reportToServer(String url, String appKey, String deviceIn, int type, int resultCode, String response) {
   }
   
   /**
    * Receives AppsFlyer callbacks. The SdkInitializer tracker is read again on each call, so a
    * tracker that is set later still gets later events.
    */
   private class ConversionListener implements AppsFlyerConversionListener {
      @Override
      public void onAppOpenAttribution(Map<String, String> conversionData) {
         if(SdkInitializer.getInstance().getTracker() != null) {
            SdkInitializer.getInstance().getTracker().onAppOpenAttribution(conversionData);
         }

      }

      @Override
      public void onAttributionFailure(String errorMessage) {
         if(SdkInitializer.getInstance().getTracker() != null) {
            SdkInitializer.getInstance().getTracker().onAttributionFailure(errorMessage);
         }

      }

      @Override
      public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
         if(SdkInitializer.getInstance().getTracker() != null) {
            SdkInitializer.getInstance().getTracker().onInstallConversionDataLoaded(conversionData);
         }

         String source = AttributionTracker.this.extractSource(conversionData);
         AttributionTracker.this.handleData(source);
         if(!TextUtils.isEmpty(source)) {
            // Only a non-empty source replaces the saved strategy.
            StrategyManager.getInstance(AttributionTracker.this.context).saveStrategy(source);
         }

         // Entries are joined in the map's iteration order, so the same data in a different order
         // counts as a new record.
         if(conversionData.size() > 0) {
            StringBuilder sb = new StringBuilder();

            for(Map.Entry<String, String> entry : conversionData.entrySet()) {
               sb.append(entry.getKey()).append("").append(entry.getValue()).append("");
            }

            String attribution = sb.toString();
            attribution.substring(0, sb.length() - 1);
            // Compared with the last record kept in memory, so repeated callbacks with identical
            // data are reported once while this instance lives.
            if(!attribution.equals(AttributionTracker.this.lastAttribution)) {
               AttributionTracker.this.lastAttribution = attribution;
               // Passes type 81 and result code 1 with a null url and an empty device argument.
               AttributionTracker.this.reportToServer(null, SdkInitializer.getInstance().getAppKey(), "", 81, 1, attribution);
            }
         }

      }

      @Override
      public void onInstallConversionFailure(String errorMessage) {
         if(SdkInitializer.getInstance().getTracker() != null) {
            SdkInitializer.getInstance().getTracker().onInstallConversionFailure(errorMessage);
         }

      }
   }
}
