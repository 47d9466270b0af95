/*
 * Save listener given to BitmapSaver after a thumbnail is shown, so the written file needs no
 * follow-up. Success and errors are both ignored.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.net.Uri;

class EmptySaveCallback implements photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveCallback {
    final ThumbnailLoadCallback owner;

    EmptySaveCallback(ThumbnailLoadCallback thumbnailLoadCallback) {
        owner = thumbnailLoadCallback;
    }

    @Override
    public void onSaved(String fileName, Uri uri) {
    }

    @Override
    public void onError(Exception e) {

    }
}
