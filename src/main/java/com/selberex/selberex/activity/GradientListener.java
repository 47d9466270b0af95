/*
 * Applies a clicked background item as a gradient: clears the current background, stores the item
 * on the activity, then sets its gradient on the template view.
 */
package com.selberex.selberex.activity;

import com.selberex.selberex.resource.background.GradientBackgroundRes;
import com.selberex.selberex.view.widget.background.CollageBackgroundView;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

class GradientListener implements CollageBackgroundView.OnNewBgItemClickListener {
    final TemplateCollageNewActivity activity;

    GradientListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onBgItemClick(PCMRes res, int position) {
        this.activity.templateView.clearBackground();
        // The cast assumes each item from this view is a GradientBackgroundRes; any other type
        // throws ClassCastException.
        this.activity.gradientBackground = (GradientBackgroundRes) res;
        this.activity.templateView.setViewGradientBackground(this.activity.gradientBackground.getGradient());
    }
}
