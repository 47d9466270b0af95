/*
 * Starts the Weibo share screen for an image URI, tagged "sharewb" and labelled with the display
 * name resolved from the caller's package.
 */
package photogrid.photocollage.share;

import android.app.Activity;
import android.net.Uri;

import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;
import photogrid.photocollage.processing.AppNameResolver;

public class WeiboShare {

    public static void shareToWeibo(Activity activity, Uri uri) {
        NavShareActivity.startShareActivity(activity, ShareChannel.WEIBO, "sharewb",
            AppNameResolver.nameForPackage(activity.getPackageName()), uri);
    }

}
