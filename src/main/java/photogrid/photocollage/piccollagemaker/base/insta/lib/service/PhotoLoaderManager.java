/*
 * Static holder for one manager. init sets up MediaFolderLoader with the given source and creates
 * the instance, and getInstance returns it, or null before init or after clear. load registers a
 * callback that wraps each reported cache in a LoadResult, or passes null, and then starts the
 * loader.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import android.content.Context;

import photogrid.photocollage.lib.media.store.loader.MediaFolderLoader;

/**
 * Loads the photos through the media folder loader and hands them over as a LoadResult.
 */
public class PhotoLoaderManager {
    private static PhotoLoaderManager instance;
    private LoadListener listener;

    public static synchronized void init(Context context, PhotoSource source) {
        MediaFolderLoader.init(context, source);
        instance = new PhotoLoaderManager();
    }

    public static synchronized PhotoLoaderManager getInstance() {
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public void setOnLoadListener(LoadListener listener) {
        this.listener = listener;
    }

    public void load() {
        MediaFolderLoader loader = MediaFolderLoader.getInstance();
        // The listener field is read when the callback fires, so it can be set or changed after
        // load is called.
        loader.setOnLoadListener(cache -> {
            if (listener != null) {
                listener.onLoaded(cache == null ? null : new LoadResult(cache));
            }
        });
        loader.load();
    }
}
