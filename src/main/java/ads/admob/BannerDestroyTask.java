/*
 * Runnable that destroys the adapter's AdView; destroy queues it only when that field is non-null.
 */
package ads.admob;

class BannerDestroyTask implements Runnable {
    final BannerAdAdapter holder;

    BannerDestroyTask(BannerAdAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.destroy();
    }
}
