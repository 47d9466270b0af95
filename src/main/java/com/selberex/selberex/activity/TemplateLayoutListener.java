/*
 * Resets the activity's bottom panel and editor state when the template layout is ready. It adds
 * the photo editor bar, then restores the bottom panel, when the template view reports its editor
 * bar.
 */
package com.selberex.selberex.activity;

import android.util.Log;
import android.widget.RelativeLayout;

import com.selberex.selberex.view.PCPTemplateView;

class TemplateLayoutListener implements PCPTemplateView.OnEditorBarListener {
    final TemplateCollageNewActivity activity;

    TemplateLayoutListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onLayoutReady(RelativeLayout frameEditorBar) {
        this.activity.restoreBottomPanel();
        this.activity.clearEditorState();
    }

    @Override
    public void onEditorBarAdded(RelativeLayout frameEditorBar) {
        Log.d("TemplateCollageNew", "addEditorBar");
        this.activity.addPhotoEditorBar();
        this.activity.restoreBottomPanel();
    }
}
