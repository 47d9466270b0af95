/*
 * Singleton that reads every image row from the media store and groups the rows in a FolderCache.
 * init must run first, since getInstance returns null until then. MediaTaskExecutor.start must
 * also have run, or load does nothing. load runs the query on that executor's single worker thread
 * and posts the cache to the main thread, where it reaches the listener only if the executor is
 * still running. query can also be called directly for a synchronous read.
 */
package photogrid.photocollage.lib.media.store.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import photogrid.photocollage.lib.media.store.loader.model.MediaLoadConfig;
import photogrid.photocollage.media.folder.cache.CacheCallback;
import photogrid.photocollage.media.folder.cache.FolderCache;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * Reads the device's images from the media store on the worker thread and hands them, grouped by
 * folder, to the listener on the main thread.
 */
public class MediaFolderLoader {
    private static MediaFolderLoader instance;
    private final Context context;
    private final MediaLoadConfig config;
    /**
     * Bound to the main looper, so the listener always runs on the main thread whichever thread
     * calls load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread when a result arrives, so whatever listener is set at that moment
     * receives it.
     */
    private CacheCallback listener;

    private MediaFolderLoader(Context context, MediaLoadConfig config) {
        // The application context, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public static synchronized void init(Context context, MediaLoadConfig config) {
        // Each call replaces the instance. An earlier instance keeps its own listener but is no
        // longer returned.
        instance = new MediaFolderLoader(context, config);
    }

    public static synchronized MediaFolderLoader getInstance() {
        return instance;
    }

    public void setOnLoadListener(CacheCallback listener) {
        this.listener = listener;
    }

    public void load() {
        // The boolean from execute is ignored. While the executor is shut down the task is dropped
        // and the listener never hears back.
        MediaTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final FolderCache cache = query();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Dropped if shutdown ran while the query was going on. A null cache from
                        // a failed query is still passed on.
                        if (listener != null && MediaTaskExecutor.isRunning()) {
                            listener.accept(cache);
                        }
                    }
                });
            }
        });
    }

    /** The images grouped by folder; null when the media store can't be read. */
    public FolderCache query() {
        // The order of these columns fixes the cursor indexes read below: 0 is the id, 1 the file
        // path, 2 the folder name, 3 the date added.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        // try-with-resources skips closing when query returns null, and the check below handles
        // that case.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, config.getSortOrder())) {
            if (cursor == null) {
                return null;
            }
            FolderCache cache = new FolderCache(context);
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                String folder = cursor.getString(2);
                // Images with no folder name are grouped under the empty string.
                cache.addItem(new StarImageMediaItem(cursor.getLong(0), path,
                        folder != null ? folder : "", path, cursor.getLong(3)));
            }
            return cache;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
