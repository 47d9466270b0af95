/*
 * Callback with a path step and a completion step; BitmapUpdater calls only onDone.
 */
package photogrid.photocollage.piccollagemaker.base.view;

public interface LoadCallback {
    void onPathReady(String path);
    void onDone();
}
