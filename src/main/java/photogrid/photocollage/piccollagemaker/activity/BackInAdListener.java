/*
 * Receives ad events for the collage screen's back ad. It keeps the loaded handle on the activity
 * and logs load and error events, while close, impression and click events are ignored.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.util.Log;

import app.ads.core.AdEventListener;
import app.ads.core.AdHandle;

class BackInAdListener implements AdEventListener {
   final PCMCollageActivity activity;

   BackInAdListener(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void onAdLoaded(AdHandle ad) {
      // ExitDialogCallback cancels this handle when the user confirms leaving.
      this.activity.adHolderFirst = ad;
      Log.i("lucaad", "showBackInAd  onAdLoaded");
   }

   @Override
   public void onAdClosed(AdHandle ad) {
   }

   @Override
   public void onAdError(String error) {
      Log.i("lucaad", "showBackInAd  onAdError:" + error);
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdClicked(AdHandle ad) {
   }
}
