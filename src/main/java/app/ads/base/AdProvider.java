/*
 * Gives access to the AdTarget of an ad provider.
 */
package app.ads.base;

public interface AdProvider {
    AdTarget getTarget();
}
