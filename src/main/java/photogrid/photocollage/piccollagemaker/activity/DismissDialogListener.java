/*
 * Dialog button handler on the home screen that only dismisses the dialog; it keeps the activity
 * it is given but does not use it.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    DismissDialogListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
