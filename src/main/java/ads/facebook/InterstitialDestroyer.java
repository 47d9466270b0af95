/*
 * Runnable that clears the interstitial's listener before destroying it, so teardown sends no
 * callbacks onward. It relies on entry.interstitialAd being non-null, which
 * InterstitialAdEntry.destroy checks before queuing.
 */
package ads.facebook;

class InterstitialDestroyer implements Runnable {

    final InterstitialAdEntry entry;

    InterstitialDestroyer(InterstitialAdEntry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        this.entry.interstitialAd.setAdListener(null);
        this.entry.interstitialAd.destroy();
    }
}
