package photogrid.photocollage.piccollagemaker.activity;

import android.app.Activity;

import photogird.photocollage.piccollagemaker.R;

public class ExitDialogHelper {
   /**
    * Defaults to false. ShareActivity reads it to pick the China-specific share targets and the
    * view to clear on destroy.
    */
   public static boolean isChinaBuild;

   public static void showExitDialog(Activity activity, ExitDialogCallbackInterface callback) {
      android.support.v7.app.l.a_2 builder = new android.support.v7.app.l.a_2(activity);
	  builder.b(R.string.eo);
      builder.a(R.string.en);
      // The button with R.string.ep confirms and the button with R.string.em cancels. Both
      // listeners dismiss the dialog first.
      builder.b(R.string.ep, new ConfirmDialogListener(callback));
      builder.a(R.string.em, new CancelConfirmListener(callback));
      builder.a().show();
   }

   public static interface ExitDialogCallbackInterface {
      public void onConfirm();
      public void cancel();
   }
}
