/*
 * Receives the result of a background image load and hands the decoded bitmap, together with the
 * background resource it was requested for, to the template view's applyBackground.
 */
package com.selberex.selberex.view;

import android.graphics.Bitmap;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;
import com.selberex.selberex.resource.background.BackgroundResource;

class BackgroundBitmapCallback implements OnlineImageLoader.BitmapLoadListener {
    final BackgroundResource background;
    final PCPTemplateView view;

    BackgroundBitmapCallback(PCPTemplateView pCPTemplateView, BackgroundResource backgroundResource) {
        this.view = pCPTemplateView;
        this.background = backgroundResource;
    }

    /**
     * A failed load is dropped here: nothing is applied to the view and nothing is reported.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.view.applyBackground(bitmap, this.background);
    }
}
