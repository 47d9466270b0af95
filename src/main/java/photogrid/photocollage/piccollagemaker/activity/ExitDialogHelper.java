/*
 * Builds and shows the exit confirmation dialog, and holds a static build flag that other screens
 * read to choose between share targets.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import photogird.photocollage.piccollagemaker.R;

public class ExitDialogHelper {
   /**
    * ShareActivity reads this to swap Facebook and Instagram for Weibo and QQ, and to pick which
    * image view to clear on destroy.
    */
   public static boolean isChinaBuild;

   public static void showExitDialog(Activity activity, ExitDialogCallbackInterface callback) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(R.string.eo);
      builder.setMessage(R.string.en);
      builder.setPositiveButton(R.string.ep, new ConfirmDialogListener(callback));
      builder.setNegativeButton(R.string.em, new CancelConfirmListener(callback));
      builder.create().show();
   }

   public static interface ExitDialogCallbackInterface {
      public void onConfirm();
      public void cancel();
   }
}
