package com.selberex.selberex.activity;

class ApplyFrameTask implements Runnable {
    final TemplateCollageNewActivity activity;

    ApplyFrameTask(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void run() {
        // Rotation is applied again every time with the view's current degree.
        this.activity.templateView.setRotationDegree(this.activity.templateView.getRotationDegree());
    }
}
