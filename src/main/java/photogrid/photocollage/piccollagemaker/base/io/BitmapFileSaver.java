/*
 * Saves into the app's external files folder under a file named by the current time in
 * milliseconds, returning null for a missing or recycled bitmap, a folder that can't be made, or a
 * write that throws.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;

/**
 * Writes a bitmap as a JPEG into a folder of the app's external files.
 */
public class BitmapFileSaver {

    /**
     * Returns the file's absolute path, or null when nothing was written.
     */
    public static String save(String folderName, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File dir = new File(PicCollageMakerApplication.getAppContext().getExternalFilesDir(null), folderName);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Creates the folder only when it doesn't exist yet; if mkdirs also fails, the method
        // stops before any file is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // Try-with-resources closes the stream on both paths; any exception while opening or
        // writing becomes a null result instead of propagating.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
