package com.selberex.selberex.activity;

class ApplyFrameTask implements Runnable {
    final TemplateCollageNewActivity activity;

    ApplyFrameTask(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void run() {
        // The frame border is applied only when one is set. Rotation is applied again every time
        // with the view's current degree.
        if (this.activity.frameBorderRes != null) {
            this.activity.templateView.applyFrameBorder(this.activity.frameBorderRes, this.activity.collageWidth, this.activity.collageHeight);
        }
        this.activity.templateView.setRotationDegree(this.activity.templateView.getRotaitonDegree());
    }
}
