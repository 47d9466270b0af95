/*
 * Plain View with no drawing or touch code of its own, used as PCPCollageView's full-size overlay.
 */
package com.selberex.selberex.view;

import android.content.Context;
import android.view.View;

/**
 * A see-through layer over the collage, sized with it, that takes no touches.
 */
public class PCPDragSnapView extends View {
    public PCPDragSnapView(Context context) {
        super(context);
    }
}
