/*
 * Stores a bitmap rendered by the template view on the activity and shows it 100 ms later through
 * ApplyTemplateTask.
 */
package com.selberex.selberex.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.selberex.selberex.view.PCPTemplateView;

class TemplateBitmapListener implements PCPTemplateView.OnBitmapReadyListener {
    final TemplateCollageNewActivity activity;

    TemplateBitmapListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        this.activity.pendingBitmap = bitmap;
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread.
        new Handler().postDelayed(new ApplyTemplateTask(this), 100);
    }
}
