/*
 * Click handler that toggles the layout's content view. A visible view collapses and any other
 * state expands, and the listener hears about the start before either animation begins.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.os.Handler;
import android.view.View;

class ExpandToggleListener implements android.view.View.OnClickListener {
    final ExpandableLayout layout;

    ExpandToggleListener(ExpandableLayout expandableLayout) {
        layout = expandableLayout;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while isAnimating is set. The flag stays set for the duration in
        // milliseconds, after which ClickUnlockRunnable clears it on this thread's looper.
        if (!layout.isAnimating) {
            if (layout.contentView.getVisibility() == View.VISIBLE) {
                if (layout.expandListener != null) {
                    layout.expandListener.onCollapseStart();
                }
                layout.collapse(layout.contentView);
            } else {
                if (layout.expandListener != null) {
                    layout.expandListener.onExpandStart();
                }
                layout.expand(layout.contentView);
            }
            layout.isAnimating = true;
            new Handler().postDelayed(new ClickUnlockRunnable(this), (long) layout.duration.intValue());
        }
    }
}
