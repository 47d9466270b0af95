/*
 * Implemented by callers of PhotoLoadTask and PhotoLoaderManager, which invoke it when a load
 * finishes.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

/**
 * Receives the loaded photos; null when they can't be read.
 */
public interface LoadListener {
    void onLoaded(LoadResult result);
}
