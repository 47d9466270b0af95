/*
 * Keeps a process-wide counter; the method is synchronized so concurrent callers each add exactly
 * one.
 */
package photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save;

/**
 * Counts the saves that have ended, in this run of the app.
 */
public class SaveTracker {
    private static int count;

    public static synchronized void track() {
        count++;
    }
}
