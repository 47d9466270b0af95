/*
 * Receives BitmapLoader results for the collage activity. onStart and onError come straight from
 * the loader's worker thread, while onLoaded arrives through the loader's Handler. onLoaded
 * recycles and replaces the previous source bitmaps, and builds a template builder when exactly
 * one image loaded. It then initializes the editor, applies a template and hides the loading
 * indicator.
 */
package com.selberex.selberex.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.selberex.selberex.loader.BitmapLoader;
import com.selberex.selberex.template.layout.CollageTemplateBuilder;

import java.util.List;

class BitmapLoadListener implements BitmapLoader.Callback {
    final TemplateCollageNewActivity activity;

    BitmapLoadListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onLoaded(List<Bitmap> bitmaps) {
        this.activity.templateView.setVisibility(View.VISIBLE);
        // Old bitmaps are recycled before the new list is stored, so nothing may still draw them
        // after this.
        if (this.activity.sourceBitmaps != null && this.activity.sourceBitmaps.size() > 0) {
            for (Bitmap bitmap : this.activity.sourceBitmaps) {
                bitmap.recycle();
            }
            this.activity.sourceBitmaps.clear();
        }
        this.activity.sourceBitmaps = bitmaps;
        // A null or empty result shows a toast and returns before initMainOp, applyTemplate and
        // hideLoading.
        if (this.activity.sourceBitmaps == null || this.activity.sourceBitmaps.size() < 1) {
            Toast.makeText(this.activity, "Image is not exist!", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a single image gets a new builder, sized by its width and height when they are
        // known. With more images the existing templateAdapter is kept.
        if (this.activity.sourceBitmaps.size() == 1) {
            if (bitmaps.get(0) == null || bitmaps.get(0).getWidth() <= 0) {
                this.activity.templateAdapter = new CollageTemplateBuilder(this.activity, this.activity.sourceBitmaps.size());
            } else {
                this.activity.templateAdapter = new CollageTemplateBuilder(this.activity, this.activity.sourceBitmaps.size(), bitmaps.get(0).getWidth(), bitmaps.get(0).getHeight());
            }
        }
        this.activity.initMainOp(bitmaps);
        this.activity.applyTemplate();
        this.activity.hideLoading();
    }

    @Override
    public void onStart() {
        this.activity.showLoading();
    }

    @Override
    public void onError() {
        this.activity.hideLoading();
    }
}
