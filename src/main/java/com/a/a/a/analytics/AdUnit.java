/*
 * Follows one ad from load to close by reacting to callbacks from the ad layer, and keeps its
 * progress in state. Load results go through timeout handling, logging and the SdkState tracker,
 * then on to the AdUnitListener callback. Display events such as clicks, opens and closes go to
 * the LoadListener instead. The setters, above all setConfig, must run before onLoadStart, because
 * the load paths read the config without a null check. Closing resets the unit so it can be
 * configured and loaded again.
 */
package com.a.a.a.analytics;

import android.content.Context;

import app.ads.core.AdConfig;
import app.ads.core.AdEventListener;
import app.ads.core.AdHandle;
import ads.core.AdCallback;
import ads.core.AdExecutor;
import ads.core.AdResult;
import ads.core.LoadError;

public abstract class AdUnit implements AdCallback, AdHandle, AdEventListener {
   AdUnitListener callback;
   /**
    * Progress code: 0 after reset, 1 set by onLoadStart, 2 by onLoaded, 3 by onLoadFailed, 5 by
    * onAdImpression, 6 by onAdClicked and 7 by onAdClosed; no method here sets 4.
    */
   int state;
   /**
    * Load timeout in seconds; zero or a negative value disables both the timer and the timeout
    * marker in the load logs.
    */
   long timeoutSeconds;
   /**
    * Created once per unit so that cancelTimeout can remove the same Runnable that scheduleTimeout
    * posted.
    */
   private Runnable timeoutTask = new StatusUpdater(this);
   /**
    * Wall-clock start of the current load in ms; it stays 0 until the first onLoadStart, and in
    * that case the reported durations are 0.
    */
   private long loadStartTime;
   protected String placementId;
   protected String requestId;
   private String extra;
   private LoadListener listener;
   private int priority;
   private AdConfig config;
   private int sortOrder;
   /**
    * Payload of the last load, unwrapped from AdResult when one is given; reset clears it.
    */
   private Object loadedAd;

   private void scheduleTimeout() {
      if(this.timeoutSeconds > 0L) {
         // Seconds are converted to ms for the executor, e.g. 10 becomes 10000.
         AdExecutor.schedule(this.timeoutTask, this.timeoutSeconds * 1000L);
      }
   }

   private void cancelTimeout() {
      AdExecutor.cancel(this.timeoutTask);
   }

   public void setPlacementId(String placementId) {
      this.placementId = placementId;
   }

   public void setExtra(String extra) {
      this.extra = extra;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public void setConfig(AdConfig config) {
      this.config = config;
   }

   public void setCallback(AdUnitListener callback) {
      this.callback = callback;
   }

   public void setTimeoutSeconds(long timeoutSeconds) {
      this.timeoutSeconds = timeoutSeconds;
   }

   public void setListener(LoadListener listener) {
      this.listener = listener;
   }

   public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   public String getRequestId() {
      return this.requestId;
   }

   public String getPlacementId() {
      return this.placementId;
   }

   public AdConfig getConfig() {
      return this.config;
   }

   public int getPriority() {
      return this.priority;
   }

   public String getExtra() {
      return this.extra;
   }

   public int getSortOrder() {
      return this.sortOrder;
   }

   /**
    * True only in state 2, so it turns false after an impression, click or close even though an ad
    * was loaded.
    */
   public boolean isLoaded() {
      return this.state == 2;
   }

   public void setRequestId(Context ctx, String requestId) {
      this.requestId = requestId;
   }

   @Override
   public void onLoadStart(String requestId) {
      this.state = 1;
      this.requestId = requestId;
      LogHelper.log(LogHelper.EVENT_LOAD_START, this, this.timeoutSeconds > 0L?"timeout " + this.timeoutSeconds:"");
      this.scheduleTimeout();
      if(SdkState.getInstance().getListener() != null) {
         SdkState.getInstance().getListener().trackLoadStart(this.placementId, requestId, this.extra, this.config.getAppId(), this.config.getUnitId(), this.config.getNetworkId(), this.config.getSlot());
      }

      // The start time is taken after the tracker call, so tracker latency is not counted in the
      // reported load duration.
      this.loadStartTime = System.currentTimeMillis();
   }

   @Override
   public void onContentSet(Object data) {
      this.loadedAd = data;
      LogHelper.log(LogHelper.EVENT_CONTENT_SET, this, "");
   }

   @Override
   public void onLoadFailed(LoadError error) {
      this.cancelTimeout();
      long duration = 0L;
      if(this.loadStartTime > 0L) {
         duration = System.currentTimeMillis() - this.loadStartTime;
      }

      boolean timeout = this.timeoutSeconds > 0L && System.currentTimeMillis() - this.loadStartTime > this.timeoutSeconds * 1000L;
      // When getAdType() returns a non-empty string, a failure that arrives after a successful
      // load is dropped.
      if(!this.getAdType().equals("") && this.state == 2) {
         return;
      }

      // A failure is reported at most once, and never after the ad was shown, clicked or closed.
      if(this.state == 3 || this.state == 5 || this.state == 6 || this.state == 7) {
         return;
      }

      this.state = 3;
      AdTracker tracker = SdkState.getInstance().getListener();
      if(tracker != null) {
         // Result "0" marks a failure. The error is sent as type-code, e.g. type NET with code 3
         // gives NET-3. A negative duration caused by a clock change is sent as 0.
         tracker.trackLoadEnd(this.placementId, this.requestId, this.extra, this.config.getAppId(), this.config.getUnitId(), this.config.getNetworkId(), this.config.getSlot(), "0", error == null?"":error.getType() + "-" + error.getCode(), duration < 0L?0L:duration);
      }

      String message = "";
      if(error != null) {
         // The log form uses a slash and adds a timeout marker when the load ran past
         // timeoutSeconds.
         message = error.getType() + "/" + error.getCode() + (timeout?"  timeout":"");
      }

      LogHelper.log(LogHelper.EVENT_FAILED, this, message);
      if(this.callback != null) {
         this.callback.onFailed(this, error);
      }

   }

   @Override
   public void onLoaded(Object ad) {
      this.cancelTimeout();
      long duration = 0L;
      if(this.loadStartTime > 0L) {
         duration = System.currentTimeMillis() - this.loadStartTime;
      }

      boolean timeout = this.timeoutSeconds > 0L && System.currentTimeMillis() - this.loadStartTime > this.timeoutSeconds * 1000L;
      // With a non-empty ad type, a second load result is ignored, as is one that arrives after a
      // failure or after display.
      if(!this.getAdType().equals("") && (this.state == 2 || this.state == 3 || this.state == 5 || this.state == 6 || this.state == 7)) {
         return;
      }

      this.state = 2;
      boolean cache = false;
      if(ad instanceof AdResult) {
         AdResult result = (AdResult)ad;
         this.loadedAd = result.getData();
         cache = result.isFromCache();
         // Results served from cache are not reported as a load end; they are only logged as
         // cache.
         if(!result.isFromCache() && SdkState.getInstance().getListener() != null) {
            SdkState.getInstance().getListener().trackLoadEnd(this.placementId, this.requestId, this.extra, this.config.getAppId(), this.config.getUnitId(), this.config.getNetworkId(), this.config.getSlot(), "1", "", duration < 0L?0L:duration);
         }
      } else {
         this.loadedAd = ad;
         if(SdkState.getInstance().getListener() != null) {
            SdkState.getInstance().getListener().trackLoadEnd(this.placementId, this.requestId, this.extra, this.config.getAppId(), this.config.getUnitId(), this.config.getNetworkId(), this.config.getSlot(), "1", "", duration < 0L?0L:duration);
         }
      }

      LogHelper.log(LogHelper.EVENT_LOADED, this, "  " + (cache?"cache":"network") + (timeout?"  timeout":""));
      if(this.callback != null) {
         this.callback.onLoaded(this);
      }

   }

   /**
    * Clears the unit for reuse; extra, priority, sort order, the timeout and the load start time
    * are kept.
    */
   public void reset() {
      LogHelper.log(LogHelper.EVENT_RESET, this, "");
      this.listener = null;
      this.callback = null;
      this.config = null;
      this.requestId = null;
      this.placementId = null;
      this.loadedAd = null;
      this.state = 0;
   }

   public void markFailed() {
      this.state = 0;
      // State is set to 0 first so the guards in onLoadFailed pass; this forces one failure report
      // whatever the earlier state was.
      this.onLoadFailed(new LoadError(StringDecoder.decode(""), "-1"));
   }

   @Override
   public void onAdClicked() {
      // A click is reported once, and a click after close is ignored. The config may already be
      // null here after a reset, hence the null-safe arguments.
      if(this.state != 6 && this.state != 7) {
         this.state = 6;

         try {
            LogHelper.log(LogHelper.EVENT_CLICKED, this, "");
            if(SdkState.getInstance().getListener() != null) {
               SdkState.getInstance().getListener().trackClick(this.placementId, this.requestId, this.extra, String.valueOf(this.getPriority()), this.config == null?"":this.config.getUnitId(), this.config == null?"":this.config.getNetworkId(), this.config != null?this.config.getSlot():"");
            }

            if(this.listener != null) {
               this.listener.onUnitClicked(this);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public void onAdOpened() {
      LogHelper.log(LogHelper.EVENT_OPENED, this, "");
      if(this.listener != null) {
         this.listener.onUnitOpened(this);
      }

   }

   @Override
   public void onAdClosed() {
      // The listener is notified before reset, because reset clears the listener and the fields it
      // may read.
      if(this.state != 7) {
         this.state = 7;
         LogHelper.log(LogHelper.EVENT_CLOSED, this, "");
         if(this.listener != null) {
            this.listener.onUnitClosed(this);
         }

         this.reset();
      }

   }

   @Override
   public void onAdLeftApplication() {
      LogHelper.log(LogHelper.EVENT_LEFT_APP, this, "");
      if(this.listener != null) {
         this.listener.onUnitLeftApplication(this);
      }

   }

   @Override
   public void onAdImpression() {
      // An impression is counted once and not after a click or close; unlike a click, it also
      // reaches the load callback.
      if(this.state != 5 && this.state != 6 && this.state != 7) {
         this.state = 5;
            LogHelper.log(LogHelper.EVENT_IMPRESSION, this, "");
         if(SdkState.getInstance().getListener() != null) {
            SdkState.getInstance().getListener().trackImpression(this.placementId, this.requestId, this.extra, String.valueOf(this.getPriority()), this.config == null?"":this.config.getUnitId(), this.config == null?"":this.config.getNetworkId(), this.config != null?this.config.getSlot():"");
         }

         if(this.listener != null) {
            this.listener.onUnitImpression(this);
         }

         if(this.callback != null) {
            this.callback.onImpression(this);
         }

      }
   }

   @Override
   public void onRewardedVideoCompleted() {
      LogHelper.log(LogHelper.EVENT_REWARD_COMPLETED, this, "");
      if(this.listener != null) {
         this.listener.onUnitRewardCompleted(this);
      }

   }

   /**
    * Receives load outcomes and impressions for a unit; it is set through setCallback and cleared
    * by reset.
    */
   public interface AdUnitListener {
      void onImpression(AdUnit adUnit);

      void onFailed(AdUnit adUnit, LoadError error);

      void onLoaded(AdUnit adUnit);
   }
}
