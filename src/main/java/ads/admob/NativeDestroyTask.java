/*
 * Runnable that destroys the adapter's native ad; destroy queues it only when nativeAd is
 * non-null.
 */
package ads.admob;

class NativeDestroyTask implements Runnable {
    final NativeAdAdapter holder;

    NativeDestroyTask(NativeAdAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.nativeAd.destroy();
    }
}
