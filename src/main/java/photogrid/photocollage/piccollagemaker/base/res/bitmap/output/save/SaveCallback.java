/*
 * Receives either the saved file's path and Uri, or the exception that stopped the save.
 */
package photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save;

import android.net.Uri;

/**
 * The outcome of writing a bitmap to a file.
 */
public interface SaveCallback {
    void onSaved(String path, Uri uri);

    void onError(Exception e);
}
