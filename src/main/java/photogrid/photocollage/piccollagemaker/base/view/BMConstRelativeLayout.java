/*
 * Stores a fixedHeight field that the shown constructor leaves at 0, and passes the inflation
 * attributes on to RelativeLayout.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that keeps a fixed height.
 */
public class BMConstRelativeLayout extends RelativeLayout {
    int fixedHeight;

    public BMConstRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
