/*
 * Shares an image to Instagram either as-is or padded onto a white square. A URI is passed through
 * unchanged unless padding is asked for and its stored bounds are not square; in that case it is
 * decoded and handed to shareBitmap. shareBitmap centres a non-square bitmap on a white square,
 * saves it, and shares the saved file's URI.
 */
package photogrid.photocollage.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;
import photogrid.photocollage.processing.AppNameResolver;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.io.BitmapFileSaver;

public class InstagramShare {

    private static void sendBitmap(Activity activity, Bitmap bitmap) {
        NavShareActivity.startShareActivity(activity, ShareChannel.INSTAGRAM, "shareig",
            AppNameResolver.nameForPackage(activity.getPackageName()), bitmap);
    }

    private static void sendUri(Activity activity, Uri uri) {
        NavShareActivity.startShareActivity(activity, ShareChannel.INSTAGRAM, "shareig",
            AppNameResolver.nameForPackage(activity.getPackageName()), uri);
    }

    /**
     * A null URI shows an error toast and stops; with padding off, the URI is sent unchanged.
     */
    public static void shareImage(Activity activity, Uri uri, boolean padding) {
        if (uri == null) {
            Toast.makeText(activity, activity.getResources().getString(
                R.string.ha), Toast.LENGTH_LONG).show();
            return;
        }

        if (!padding) {
            sendUri(activity, uri);
            return;
        }

        // Only the bounds are read here; unreadable bounds or an already square image skip
        // decoding and send the URI as it is.
        BitmapFactory.Options bmp = AssetBitmapLoader.readBounds(activity, uri);
        if (bmp == null || (bmp.outWidth == bmp.outHeight)) {
            sendUri(activity, uri);
            return;
        }

        // The decoded copy is recycled after shareBitmap returns, which is safe because
        // shareBitmap shares a saved file rather than this bitmap when padding applies.
        Bitmap bit = AssetBitmapLoader.loadBitmap(activity, uri.getPath());
        shareBitmap(activity, bit, true);
        if (bit != null && !bit.isRecycled()) {
            bit.recycle();
        }
    }

    public static void shareBitmap(Activity activity, Bitmap source, boolean doPad) {
        if (source == null || source.isRecycled()) {
            Toast.makeText(activity, activity.getResources().getString(
                R.string.ha), Toast.LENGTH_LONG).show();
            return;
        }

        if (!doPad) {
            sendBitmap(activity, source);
            return;
        }

        int w = source.getWidth();
        int h = source.getHeight();

        if (w == h) {
            // square already
            sendBitmap(activity, source);
            return;
        }

        // Pad the image onto a white square canvas, save it and share the saved file
        int canvasSize = (w > h) ? w : h;
        Bitmap square = null;
        String path;
        try {
            // The side is the longer edge, and the shorter axis is offset by half the difference
            // to centre the image. For example, 1200 by 800 gives a 1200 square with the image
            // drawn at y 200.
            square = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(square);
            c.drawColor(Color.WHITE);
            if (w > h) {
                c.drawBitmap(source, 0, (w - h) / 2, new Paint());
            } else {
                c.drawBitmap(source, (h - w) / 2, 0, new Paint());
            }
            // The padded square is saved under a folder name taken from the resolved app name and
            // then freed, since only the file path is needed afterwards.
            path = BitmapFileSaver.save(AppNameResolver.nameForPackage(activity.getPackageName()), square);
            square.recycle();
        } catch (Exception e) {
            if (square != null) {
                square.recycle();
            }
            return;
        }

        try {
            // A missing or empty path means the save failed, and the method returns without
            // sharing or notifying the user.
            if (path == null || path.equals("")) {
                return;
            }

            Uri uri = Uri.fromFile(new File(path));
            if (uri == null) {
                return;
            }

            NavShareActivity.startShareActivity(activity, ShareChannel.INSTAGRAM, "shareig",
                AppNameResolver.nameForPackage(activity.getPackageName()), uri);
        } catch (Exception e) {
            // a failed share is ignored
        }
    }

}
