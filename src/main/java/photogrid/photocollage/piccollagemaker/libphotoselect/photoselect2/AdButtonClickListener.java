/*
 * Forwards any click on the view it is attached to straight to onAdClick of the ad view given at
 * construction.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

/**
 * The promo's button opens the promoted app.
 */
class AdButtonClickListener implements View.OnClickListener {
    final LibViewAdPhotoAd adView;

    AdButtonClickListener(LibViewAdPhotoAd adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        adView.onAdClick();
    }
}
