/*
 * Template view that creates a full-size drag-snap overlay on first request and returns the same
 * one after that. setCollageStyle inserts the cell views at the front indices, so the overlay
 * stays on top whether it was added before or after them.
 */
package com.selberex.selberex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's collage, with the overlay that shows where a dragged photo snaps.
 */
public class PCPCollageView extends PCPTemplateView {
    private PCPDragSnapView dragSnapView;

    public PCPCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PCPDragSnapView getDragSnapViewNew() {
        if (dragSnapView == null) {
            dragSnapView = new PCPDragSnapView(getContext());
            addView(dragSnapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return dragSnapView;
    }
}
