/*
 * Builds an ACTION_SEND intent with subject and text extras and starts it from the given activity.
 */
package photogrid.photocollage.lib.core.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares plain text, to one app when a package is given, or through the system chooser.
 */
public class ShareUtil {

    public static void share(Activity activity, String packageName, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            // setPackage limits the send to that app. If the app is not installed, startActivity
            // throws ActivityNotFoundException, which is not caught here.
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } else {
            // The subject doubles as the chooser title.
            activity.startActivity(Intent.createChooser(intent, subject));
        }
    }
}
