/*
 * Runnable posted by TemplateBitmapListener that shows the activity's pendingBitmap as its
 * preview, then hides the progress dialog.
 */
package com.selberex.selberex.activity;

class ApplyTemplateTask implements Runnable {
    final TemplateBitmapListener activity;

    ApplyTemplateTask(TemplateBitmapListener templateBitmapListener) {
        this.activity = templateBitmapListener;
    }

    @Override
    public void run() {
        this.activity.activity.setPreviewBitmap(this.activity.activity.pendingBitmap);
        this.activity.activity.hideProgressDialog();
    }
}
