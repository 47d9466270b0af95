package app.ads.core;

/**
 * Single-method callback that takes one int result.
 */
public interface ResultListener {
    void onResult(int i);
}
