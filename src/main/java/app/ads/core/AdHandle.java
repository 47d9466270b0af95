/*
 * Exposes the type and the source of an ad that the app holds.
 */
package app.ads.core;

/**
 * A loaded ad as the app holds it.
 */
public interface AdHandle {
    String getAdType();

    String getSource();
}
