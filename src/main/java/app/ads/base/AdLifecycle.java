/*
 * A single cancel hook for an ad that is still being held.
 */
package app.ads.base;

/**
 * An ad that can be cancelled while it is held.
 */
public interface AdLifecycle {
    void cancel();
}
