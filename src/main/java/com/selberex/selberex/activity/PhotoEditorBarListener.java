/*
 * Forwards the photo editor bar's actions to the template view: filter changes, 90 degree
 * rotations either way, and horizontal or vertical flips. Each action is dropped while the
 * template view is not VISIBLE. Closing the editor only clears the activity's editor state.
 */
package com.selberex.selberex.activity;

import android.util.Log;
import android.view.View;

import com.selberex.selberex.view.widget.collage.ViewTemplatePhotoEditorBar;

import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

class PhotoEditorBarListener implements ViewTemplatePhotoEditorBar.OnPhotoEditorBarListener {
    final TemplateCollageNewActivity activity;

    PhotoEditorBarListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onResourceChanged(PCMRes res, String selected, int progress, int type) {
        Log.d("TemplateCollageNew", "resourceFilterChanged");
        if (this.activity.templateView.getVisibility() == View.VISIBLE) {
            // Only res is used, and it must be a BlendParams; the selected name, progress and type
            // are ignored.
            this.activity.templateView.setFilter((BlendParams) res);
        }
    }

    @Override
    public void onEditorClosed() {
        this.activity.clearEditorState();
    }

    @Override
    public void onRotateLeft() {
        if (this.activity.templateView.getVisibility() == View.VISIBLE) {
            this.activity.templateView.rotateImage(-90.0f);
        }
    }

    @Override
    public void onRotateRight() {
        if (this.activity.templateView.getVisibility() == View.VISIBLE) {
            this.activity.templateView.rotateImage(90.0f);
        }
    }

    @Override
    public void onFlipHorizontal() {
        if (this.activity.templateView.getVisibility() == View.VISIBLE) {
            // Horizontal flips pass 0.0 to flipImage, and vertical flips pass -180.0.
            this.activity.templateView.flipImage(0.0f);
        }
    }

    @Override
    public void onFlipVertical() {
        if (this.activity.templateView.getVisibility() == View.VISIBLE) {
            this.activity.templateView.flipImage(-180.0f);
        }
    }
}
