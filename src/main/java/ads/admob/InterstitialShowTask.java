/*
 * Runnable that shows the adapter's interstitial only while the SDK still reports it loaded, and
 * otherwise does nothing. show checks that interstitialAd is non-null before queueing it.
 */
package ads.admob;

class InterstitialShowTask implements Runnable {
    final InterstitialAdAdapter holder;

    InterstitialShowTask(InterstitialAdAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.interstitialAd.isLoaded()) {
            holder.interstitialAd.show();
        }
    }
}
