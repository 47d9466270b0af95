/*
 * A marker type for the loader of one ad format.
 */
package app.ads.client.api.loader;

public interface AdLoader {
}
