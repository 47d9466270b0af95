/*
 * Runnable that detaches the listener from the adapter's InterstitialAd so later SDK events no
 * longer reach the callback; destroy queues it only when that ad is non-null.
 */
package ads.admob;

class InterstitialDestroyTask implements Runnable {
    final InterstitialAdAdapter holder;

    InterstitialDestroyTask(InterstitialAdAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.interstitialAd.setAdListener(null);
    }
}
