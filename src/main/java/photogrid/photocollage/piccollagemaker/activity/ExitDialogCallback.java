/*
 * Handles the exit-dialog result for the collage screen: cancelling does nothing, while confirming
 * cancels any stored back ad and finishes the activity.
 */
package photogrid.photocollage.piccollagemaker.activity;

import app.ads.core.AdHelper;

class ExitDialogCallback implements ExitDialogHelper.ExitDialogCallbackInterface{
   final PCMCollageActivity activity;

   ExitDialogCallback(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void cancel() {
   }

   @Override
   public void onConfirm() {
      // adHolderFirst stays null until an ad has loaded.
      if(this.activity.adHolderFirst != null) {
         AdHelper.cancelAd(this.activity.adHolderFirst);
      }
      this.activity.finish();
   }
}
