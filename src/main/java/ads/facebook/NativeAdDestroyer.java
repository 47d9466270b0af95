/*
 * Runnable that clears the native ad's listener, unregisters any registered view and then destroys
 * the ad, in that order.
 */
package ads.facebook;

class NativeAdDestroyer implements Runnable {

    final NativeAdEntry entry;

    NativeAdDestroyer(NativeAdEntry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        this.entry.nativeAd.setAdListener(null);
        this.entry.nativeAd.unregisterView();
        this.entry.nativeAd.destroy();
    }
}
