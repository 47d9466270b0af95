/*
 * Resizes the drag-snap view to the collage view's current width and height and redraws it, so
 * both views cover the same area.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.widget.FrameLayout;

class SyncLayoutRunnable implements Runnable{
   final PCMCollageActivity activity;

   SyncLayoutRunnable(PCMCollageActivity collageActivity) {
      this.activity = collageActivity;
   }

   @Override
   public void run() {
      // The cast needs dragSnapView to sit in a FrameLayout. The sizes come from the collage
      // view's last layout and are zero before its first layout.
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.activity.dragSnapView.getLayoutParams();
      layoutParams.width = this.activity.collageView.getWidth();
      layoutParams.height = this.activity.collageView.getHeight();
      this.activity.dragSnapView.setLayoutParams(layoutParams);
      this.activity.dragSnapView.invalidate();
   }
}
