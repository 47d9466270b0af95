/*
 * Animation that grows a view's width from zero toward h. It calls the layout's expand listener on
 * every frame and once more at the end.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {
    final ExpandableLayout layout;
    final View view;
        final int targetHeight;

    ExpandAnimation(ExpandableLayout expandableLayout, View v, int h) {
        layout = expandableLayout;
        view = v;
        targetHeight = h;
    }

    @Override
    protected void applyTransformation(float progress, Transformation transformation) {
        // On the final frame, onExpandEnd runs before the width switches to wrap content and
        // before onExpanding fires for that frame.
        if (progress == 1.0f) {
            if (layout.expandListener != null) {
                layout.expandListener.onExpandEnd();
            }
            layout.expanded = true;
        }

         // -2 is WRAP_CONTENT, so the final width follows the content. Before that, h 200 at
         // progress 0.25 gives 50 px.
         view.getLayoutParams().width = progress == 1.0f
                    ? -2 :
                    (int) (targetHeight * progress);

        view.requestLayout();
        if (layout.expandListener != null) {
            layout.expandListener.onExpanding();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
