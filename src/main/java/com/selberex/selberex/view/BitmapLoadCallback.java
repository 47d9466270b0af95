/*
 * Receives a processed version of an image slot's bitmap, records it in the view's
 * processedBitmaps map keyed by the original bitmap, and posts a RecycleBitmapTask that shows it
 * in the slot.
 */
package com.selberex.selberex.view;

import android.graphics.Bitmap;

import com.selberex.selberex.LibBMMaskImageViewTouch;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.OnBitmapLoadedListener;

class BitmapLoadCallback implements OnBitmapLoadedListener {
    final Bitmap bitmap;
    final PCPTemplateView view;
    final LibBMMaskImageViewTouch touchView;

    BitmapLoadCallback(PCPTemplateView pCPTemplateView, Bitmap bitmap2, LibBMMaskImageViewTouch libBMMaskImageViewTouch) {
        this.view = pCPTemplateView;
        this.bitmap = bitmap2;
        this.touchView = libBMMaskImageViewTouch;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap2) {
        // Fall back to the original bitmap when the loaded one is unusable
        if (bitmap2 == null || bitmap2.isRecycled()) {
            bitmap2 = this.bitmap;
        }
        // View.post runs the swap on the UI thread later, while the map entry below is written at
        // once; after a failed load the original maps to itself.
        this.view.post(new RecycleBitmapTask(this, bitmap2));
        this.view.processedBitmaps.put(this.bitmap, bitmap2);
    }
}
