package photogrid.photocollage.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.base.io.BitmapFileSaver;
import photogrid.photocollage.processing.AppNameResolver;

/**
 * Sends an image to another app, or to the system's chooser when no app is named.
 */
public class NavShareActivity {

    public static void startShareActivity(Activity activity, String channel, String tag,
            String source, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app cannot open the content Uri passed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra(Intent.EXTRA_TEXT, source);
        }
        Log.d("NavShare", tag);
        try {
            // A non-null channel is used as a package name. If that app isn't installed,
            // startActivity throws ActivityNotFoundException, which the catch turns into a toast.
            // Null opens an untitled chooser instead.
            if (channel != null) {
                intent.setPackage(channel);
                activity.startActivity(intent);
            } else {
                activity.startActivity(Intent.createChooser(intent, null));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startShareActivity(Activity activity, String channel, String tag,
            String source, Bitmap bitmap) {
        String path = BitmapFileSaver.save(AppNameResolver.nameForPackage(activity.getPackageName()), bitmap);
        // A null path means the bitmap was not written, so nothing is shared and only a toast is
        // shown.
        if (path == null) {
            Toast.makeText(activity, R.string.ha, Toast.LENGTH_SHORT).show();
            return;
        }
        startShareActivity(activity, channel, tag, source, Uri.fromFile(new File(path)));
    }
}
