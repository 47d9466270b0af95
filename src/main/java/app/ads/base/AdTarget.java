/*
 * A target that must be prepared before it is used.
 */
package app.ads.base;

public interface AdTarget {
    void prepare();
}
