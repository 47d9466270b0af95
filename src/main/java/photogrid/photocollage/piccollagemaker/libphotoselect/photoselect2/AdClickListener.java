/*
 * Handles a tap on the ad by first letting the owning activity's adView process the click, then
 * reporting an "ad_clicked" event through the activity's onAdEvent.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

class AdClickListener implements View.OnClickListener{
    final PhotoSelectActivity owner;

    AdClickListener(PhotoSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.adView.onAdClick();

        owner.onAdEvent("ad_clicked");
    }
}
