/*
 * A marker type for the object that starts an ad session.
 */
package app.ads.client.api.init;

public interface Initializer {
}
