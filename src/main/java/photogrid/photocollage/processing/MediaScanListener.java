package photogrid.photocollage.processing;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Receives the media scanner's completion callback.
class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Holds the wrapper that requested the scan. The scan result itself is not used.
     */
    final SaveResultWrapper owner;


    MediaScanListener(SaveResultWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        // No action needed after scan completes
    }
}
