/*
 * One-method interface through which the starter of a load can end it.
 */
package photogrid.photocollage.lib.base.task;

/**
 * A running load that can be stopped.
 */
public interface LoadTaskCallback {
    void cancel();
}
