/*
 * Hides the activity's hint text on any click on a template cell; the clicked view and cell id are
 * not used, and INVISIBLE keeps the hint's layout space.
 */
package com.selberex.selberex.activity;

import android.view.View;

import com.selberex.selberex.view.PCPTemplateView;

class TemplateViewClickListener implements PCPTemplateView.OnTemplateClickListener {
    final TemplateCollageNewActivity activity;

    TemplateViewClickListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onTemplateClicked(View templateView, String cellId) {
        this.activity.hintText.setVisibility(View.INVISIBLE);
    }
}
