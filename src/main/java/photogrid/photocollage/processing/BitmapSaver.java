/*
 * Both entry points build a target File and pass it to write with a SaveResultWrapper around the
 * caller's callback. save derives the folder and name itself, while saveBitmap takes them as
 * given. write creates missing folders, compresses the bitmap at quality 100 into the file, then
 * reports exactly once, through either onSaved or onError.
 */
package photogrid.photocollage.processing;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.BMSaveDIR;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveCallback;

/**
 * Writes bitmaps to files on the calling thread and reports to the callback there.
 */
public class BitmapSaver {

    /** A new picture, named by the time, in the given folder; it is handed to the media scanner. */
    public static void save(Context context, Bitmap bitmap, BMSaveDIR dir,
            Bitmap.CompressFormat format, SaveCallback callback) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), AppNameResolver.nameForPackage(context.getPackageName()));
        // The name is the current time in milliseconds, with .png for PNG and .jpg for every other
        // format, WEBP included.
        File file = new File(folder, System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        write(bitmap, file, format, new SaveResultWrapper(callback, true, context, file.getPath()));
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String dir, String fileName,
            Bitmap.CompressFormat format, SaveCallback callback) {
        File file = new File(dir, fileName);
        write(bitmap, file, format, new SaveResultWrapper(callback, false, context, file.getPath()));
    }

    private static void write(Bitmap bitmap, File file, Bitmap.CompressFormat format,
            SaveCallback callback) {
        File folder = file.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            callback.onError(new IOException("Can't make " + folder));
            return;
        }
        // try-with-resources closes the stream before onSaved runs, and a failing close is also
        // caught as an IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onSaved(file.getPath(), Uri.fromFile(file));
    }
}
