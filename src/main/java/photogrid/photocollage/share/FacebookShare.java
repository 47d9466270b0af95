/*
 * Starts the Facebook share screen for an image URI, tagged "sharefb" and labelled with the
 * display name resolved from the caller's package.
 */
package photogrid.photocollage.share;

import android.app.Activity;
import android.net.Uri;

import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;
import photogrid.photocollage.processing.AppNameResolver;

public class FacebookShare {

    public static void shareToFacebook(Activity activity, Uri uri) {
        NavShareActivity.startShareActivity(activity, ShareChannel.FACEBOOK, "sharefb",
            AppNameResolver.nameForPackage(activity.getPackageName()), uri);
    }

}
