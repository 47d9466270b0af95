/*
 * Answers a long click on any template cell with a long toast of the activity's cb string
 * resource; the view, position and cell id are ignored.
 */
package com.selberex.selberex.activity;

import android.view.View;
import android.widget.Toast;

import com.selberex.selberex.view.PCPTemplateView;

import photogird.photocollage.piccollagemaker.R;

class TemplateViewToastListener implements PCPTemplateView.OnTemplateLongClickListener {
    final TemplateCollageNewActivity activity;

    TemplateViewToastListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onTemplateLongClicked(View templateView, int position, String cellId) {
        Toast.makeText(this.activity, this.activity.getString(R.string.cb), Toast.LENGTH_LONG).show();
    }
}
