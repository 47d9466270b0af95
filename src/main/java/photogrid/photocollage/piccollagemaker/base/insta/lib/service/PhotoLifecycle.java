/*
 * A reference count shared by all callers: the first acquire starts MediaTaskExecutor and the last
 * release shuts it down. Releases at zero are ignored, and both methods lock the class.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import photogrid.photocollage.lib.media.store.loader.MediaTaskExecutor;

/**
 * Keeps the photo loader's worker running while any screen needs it.
 */
public class PhotoLifecycle {
    private static int users;

    public static synchronized void acquire() {
        if (users++ == 0) {
            MediaTaskExecutor.start();
        }
    }

    public static synchronized void release() {
        if (users > 0 && --users == 0) {
            MediaTaskExecutor.shutdown();
        }
    }
}
