/*
 * Animation that shrinks a view's width from h to zero. On the last frame it hides the view and
 * marks the layout collapsed.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final ExpandableLayout layout;
    final View view;
    final int targetHeight;

    CollapseAnimation(ExpandableLayout expandableLayout, View v, int h) {
        layout = expandableLayout;
        view = v;
        targetHeight = h;
    }

    @Override
    protected void applyTransformation(float progress, Transformation transformation) {
        // The final frame does not set a width, because GONE takes the view out of layout instead.
        if (progress == 1.0f) {
            view.setVisibility(View.GONE);
            layout.expanded = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int i = targetHeight;
            // Example: with h 200 at progress 0.25, the width becomes 200 − 50 = 150 px.
            layoutParams.width = i - ((int) (i * progress));
            view.requestLayout();
        }
    }


    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
