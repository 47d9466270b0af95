/*
 * A marker type for the loader of express ads.
 */
package app.ads.client.api.loader.express;

public interface ExpressLoader {
}
