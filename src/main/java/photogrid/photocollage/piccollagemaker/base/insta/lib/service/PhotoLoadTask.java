/*
 * Runs the loader's query on a background thread and delivers a LoadResult to the listener on the
 * main thread, or null when the query returns null. It initialises MediaFolderLoader itself with a
 * new PhotoSource on each run, so it needs no earlier setup.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import android.content.Context;
import android.os.AsyncTask;

import photogrid.photocollage.lib.media.store.loader.MediaFolderLoader;
import photogrid.photocollage.media.folder.cache.FolderCache;

/**
 * Loads the photos on an AsyncTask, for systems without the loader's worker.
 */
public class PhotoLoadTask extends AsyncTask<Void, Void, LoadResult> {
    private final Context context;
    private LoadListener listener;

    public PhotoLoadTask(Context context) {
        this.context = context;
    }

    public void setOnLoadListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected LoadResult doInBackground(Void... params) {
        // Initialising inside the task means each run sets up the loader again before querying.
        MediaFolderLoader.init(context, new PhotoSource());
        FolderCache cache = MediaFolderLoader.getInstance().query();
        return cache == null ? null : new LoadResult(cache);
    }

    @Override
    protected void onPostExecute(LoadResult result) {
        // The listener is read only here, so one set after the task finishes never receives the
        // result.
        if (listener != null) {
            listener.onLoaded(result);
        }
    }
}
