/*
 * A marker type for the callback that loaders report to.
 */
package app.ads.client.api.loader.callback;

public interface LoaderCallback {
}
