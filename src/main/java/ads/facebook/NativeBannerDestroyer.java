/*
 * Runnable that detaches the native banner's listener, unregisters its view and destroys it. It
 * relies on nativeBannerAd being non-null, as NativeBannerEntry.destroy checks.
 */
package ads.facebook;

class NativeBannerDestroyer implements Runnable {

    final NativeBannerEntry entry;

    NativeBannerDestroyer(NativeBannerEntry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        this.entry.nativeBannerAd.setAdListener(null);
        this.entry.nativeBannerAd.unregisterView();
        this.entry.nativeBannerAd.destroy();
    }
}
