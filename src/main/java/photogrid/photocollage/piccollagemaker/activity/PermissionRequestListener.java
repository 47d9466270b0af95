/*
 * Dialog button handler on the home screen that asks the system for the given permissions under
 * the given request code, then dismisses the dialog.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class PermissionRequestListener implements DialogInterface.OnClickListener {
   final HomeActivity activity;
   final String[] permissions;
   final int requestCode;

   PermissionRequestListener(HomeActivity homeActivity, String[] permissions, int requestCode) {
      this.activity = homeActivity;
      this.permissions = permissions;
      this.requestCode = requestCode;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The system delivers the user's answer to the activity's onRequestPermissionsResult under
      // this request code.
      ActivityCompat.requestPermissions(this.activity, this.permissions, this.requestCode);
      dialog.dismiss();
   }
}
