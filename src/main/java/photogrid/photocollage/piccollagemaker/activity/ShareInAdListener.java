/*
 * Receives ad events for the collage screen's share ad. The loaded handle is stored as
 * adHolderSecond, which makes SaveResultCallback delay the share screen; errors are only logged.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.util.Log;

import app.ads.core.AdEventListener;
import app.ads.core.AdHandle;

class ShareInAdListener implements AdEventListener {
   final PCMCollageActivity activity;

   ShareInAdListener(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void onAdLoaded(AdHandle ad) {
      this.activity.adHolderSecond = ad;
      Log.i("lucaad", "showShareInAd  onAdLoaded");
   }

   @Override
   public void onAdClosed(AdHandle ad) {
   }

   @Override
   public void onAdError(String error) {
      Log.i("lucaad", "showShareInAd  onAdError:" + error);
   }

   @Override
   public void onAdImpression() {
      // Each impression makes the collage activity reload its template info.
      this.activity.loadTemplateInfo();
   }

   @Override
   public void onAdClicked(AdHandle ad) {
   }
}
