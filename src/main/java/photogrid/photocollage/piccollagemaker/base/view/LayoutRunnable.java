/*
 * Runnable that gives a BMConstRelativeLayout new FrameLayout params: the given width and the
 * layout's fixedHeight, read when it runs.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.widget.FrameLayout;

class LayoutRunnable implements Runnable{

    final BMConstRelativeLayout layout;
    final int width;

    LayoutRunnable(BMConstRelativeLayout layout,int width){
        this.layout = layout;
        this.width = width;
    }
    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,layout.fixedHeight);
        layout.setLayoutParams(params);
    }
}
