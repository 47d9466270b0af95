/*
 * Runnable that first detaches the banner's listener, so no callbacks arrive, then destroys its
 * AdView.
 */
package ads.facebook;

class AdViewDestroyer implements Runnable {

    final BannerAd banner;

    AdViewDestroyer(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        this.banner.adView.setAdListener(null);
        this.banner.adView.destroy();
    }
}
