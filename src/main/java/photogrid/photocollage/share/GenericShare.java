/*
 * Starts the share screen with the "share" tag and an empty app name, passing either a null
 * channel or the given package.
 */
package photogrid.photocollage.share;

import android.app.Activity;
import android.net.Uri;

public class GenericShare {

    public static void shareToSystem(Activity activity, Uri uri) {
        NavShareActivity.startShareActivity(activity, null, "share", "", uri);
    }

    public static void shareToApp(Activity activity, String pkg, Uri uri) {
        NavShareActivity.startShareActivity(activity, pkg, "share", "", uri);
    }
}
