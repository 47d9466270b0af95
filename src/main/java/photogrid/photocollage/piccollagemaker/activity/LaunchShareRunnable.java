/*
 * Delayed step of the save flow when a share ad has loaded: it hides the progress dialog, cancels
 * that ad and opens the share screen for the saved image.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.Intent;
import android.net.Uri;

import app.ads.core.AdHelper;

class LaunchShareRunnable implements Runnable{
   final SaveResultCallback owner;
   final Uri uri;

   LaunchShareRunnable(SaveResultCallback callback, Uri uri) {
      this.owner = callback;
      this.uri = uri;
   }

   @Override
   public void run() {
      this.owner.activity.hideProgressDialog();
      // SaveResultCallback posts this runnable only when adHolderSecond was set.
      AdHelper.cancelAd(this.owner.activity.adHolderSecond);
      Intent intent = new Intent(this.owner.activity, ShareActivity.class);
      // Together with overridePendingTransition(0, 0), this gives an instant switch.
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      // ShareActivity finishes at once if this extra is missing or empty.
      intent.putExtra("uri", this.uri.toString());
      this.owner.activity.startActivity(intent);
      this.owner.activity.overridePendingTransition(0, 0);
   }
}
