/*
 * Positive-button handler for the exit dialog: it dismisses the dialog, then reports the
 * confirmation to the callback.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener{
   final ExitDialogHelper.ExitDialogCallbackInterface callback;

   ConfirmDialogListener(ExitDialogHelper.ExitDialogCallbackInterface callback) {
      this.callback = callback;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // A null callback is allowed, and then only the dismissal happens.
      if(this.callback != null) {
         this.callback.onConfirm();
      }

   }
}
