/*
 * Expects exactly two children from XML: onFinishInflate turns the first into the toggle target
 * and hides the second. expand measures the content's natural width within the layout's height,
 * sets its width to 0, shows it and animates it toward that width. collapse animates from the
 * current width. ExpandToggleListener and both animations receive this layout, so the flags and
 * the listener stay on it.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A header and a content view side by side; a tap on the header slides the content open or
 * shut sideways.
 */
public class ExpandableLayout extends LinearLayout {
    boolean isAnimating;
    boolean expanded;
    View contentView;
    Integer duration = 200;
    OnExpandableLayoutListener expandListener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children, getChildAt returns null and inflation fails here.
        getChildAt(0).setOnClickListener(new ExpandToggleListener(this));
        contentView = getChildAt(1);
        contentView.setVisibility(GONE);
    }

    public void setonExpandableLayoutListener(OnExpandableLayoutListener listener) {
        this.expandListener = listener;
    }

    void expand(View view) {
        // Width unconstrained and height at most the layout's, so the measured width is the
        // content's natural width.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        int target = view.getMeasuredWidth();
        // Width set to 0 before the view becomes visible, so the content starts fully shut and the
        // animation grows it.
        view.getLayoutParams().width = 0;
        view.setVisibility(VISIBLE);
        ExpandAnimation animation = new ExpandAnimation(this, view, target);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    void collapse(View view) {
        CollapseAnimation animation = new CollapseAnimation(this, view, view.getWidth());
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /** Shuts the content at once. */
    public void close() {
        // clearAnimation stops any running expand or collapse before the content is hidden.
        contentView.clearAnimation();
        contentView.setVisibility(GONE);
        expanded = false;
    }

    public interface OnExpandableLayoutListener {
        void onExpandStart();

        void onExpanding();

        void onExpandEnd();

        void onCollapseStart();
    }
}
