/*
 * Decorates a SaveCallback so that every save outcome, success or error, calls SaveTracker.track
 * before the wrapped callback. After a success it can also ask the media scanner to index the
 * file, and it tolerates a null delegate.
 */
package photogrid.photocollage.processing;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveCallback;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveTracker;

/**
 * Wraps a SaveCallback to track saves and optionally scan the media file.
 */
final class SaveResultWrapper implements SaveCallback {

    final SaveCallback delegate;
    final boolean scanMedia;
    final Context context;
    final String filePath;


    SaveResultWrapper(SaveCallback cb, boolean isSave, Context ctx, String path) {
        this.delegate = cb;
        this.scanMedia = isSave;
        this.context = ctx;
        this.filePath = path;
    }

    @Override
    public void onSaved(String path, Uri uri) {
        SaveTracker.track();
        if (this.scanMedia) {
            // Scans the path given to the constructor, not the path passed to onSaved. The
            // listener ignores the result, so this call does not wait for the scan.
            MediaScannerConnection.scanFile(
                    this.context,
                    new String[]{this.filePath},
                    null,
                    new MediaScanListener(this)
            );
        }
        if (this.delegate != null) {
            this.delegate.onSaved(path, uri);
        }
    }

    @Override
    public void onError(Exception exception) {
        // Errors are tracked the same way as successes, but no scan is attempted.
        SaveTracker.track();
        if (this.delegate != null) {
            this.delegate.onError(exception);
        }
    }
}
