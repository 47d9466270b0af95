/*
 * Builds an AlertDialog with Rate and Later buttons. Rate records the rating first, then opens the
 * store page for this app's package. Later has no listener, so it only closes the dialog.
 */
package photogrid.photocollage.piccollagemaker.base.widget.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import photogird.photocollage.piccollagemaker.R;

/**
 * The rating dialog: Rate opens the app's store page and stops further prompts.
 */
public class RateAppHelper {

    private final Activity activity;

    public RateAppHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marked rated before the activity starts, so the prompt stays off even
                        // when no app can open the link.
                        RatePreferences.setRated(activity);
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        } catch (Exception e) {
                            // A failure to start the activity is logged at debug level and
                            // otherwise ignored.
                            android.util.Log.d("RateAppHelper", "Exception of rating is: " + e);
                        }
                    }
                }).setNegativeButton(R.string.rate_later, null).show();
    }
}
