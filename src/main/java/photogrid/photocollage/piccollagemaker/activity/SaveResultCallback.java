/*
 * Receives the result of saving the collage. On success it opens the share screen with the saved
 * URI, either at once or 1.5 seconds later when a share ad has loaded. On failure it only hides
 * the progress dialog.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.Intent;
import android.net.Uri;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveCallback;

class SaveResultCallback implements SaveCallback {
   final PCMCollageActivity activity;

   SaveResultCallback(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void onSaved(String path, Uri uri) {
      // With a loaded share ad, open the share screen after a short delay.
      if(this.activity.adHolderSecond != null) {
         this.activity.handler.postDelayed(new LaunchShareRunnable(this, uri), 1500L);
      } else {
         this.activity.hideProgressDialog();
         Intent intent = new Intent(this.activity, ShareActivity.class);
         // The no-animation flag plus overridePendingTransition(0, 0) make the switch instant, the
         // same as in LaunchShareRunnable.
         intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         intent.putExtra("uri", uri.toString());
         this.activity.startActivity(intent);
         this.activity.overridePendingTransition(0, 0);
      }

   }

   @Override
   public void onError(Exception e) {
      this.activity.hideProgressDialog();
   }
}
