/*
 * Keeps every adapter item as a child view and places the children in one row, shifted left by a
 * scroll offset. A data change sets dataChanged, and fillChildren, called from both onMeasure and
 * onLayout, rebuilds the children only while that flag is set. A drag moves the offset through
 * scrollTo, which clamps it and requests a layout. onLayout then places the children from -offset
 * and records the total width that bounds the next scroll. Taps are resolved by hit-testing the
 * children in GestureDetector's single-tap callback.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's views out from left to right; a drag scrolls it, a tap clicks
 * the item under it.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Registered with whichever adapter is current and unregistered from the previous one in
     * setAdapter.
     */
    private final ListDataObserver observer = new ListDataObserver(this);
    /**
     * Set by reset; fillChildren clears it once the children have been rebuilt from the adapter.
     */
    boolean dataChanged;
    boolean hasNotified;
    /**
     * Pixels scrolled from the left edge, kept by scrollTo between 0 and contentWidth minus the
     * view width.
     */
    private int offset;
    /**
     * Sum of the children's widths from the last onLayout; it stays 0 before the first layout,
     * which pins the offset at 0.
     */
    private int contentWidth;
    final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets GestureDetector go on to report scrolls and taps
                // for the same gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the previous x minus the current x, so dragging left gives a positive dx,
                // raises the offset and moves the content left.
                scrollTo(offset + (int) dx);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Rect hit = new Rect();
                // Child index equals adapter position because fillChildren adds item i as child i;
                // hit rects and event coordinates are both in this view's space.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(hit);
                    if (hit.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
        setOnTouchListener(new ListTouchForwarder(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        // Detaching from the old adapter keeps its later changes from marking this view's data as
        // changed.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // reset drops the old adapter's views and sets dataChanged, so the next measure or layout
        // builds the new adapter's views.
        reset();
        post(new ListLayoutRunnable(this));
    }

    @Override
    public View getSelectedView() {
        // Selection isn't supported: no selected view is reported, and setSelection below does
        // nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Drops the item views; the next layout builds them again. */
    void reset() {
        // Unlike removeAllViews, this doesn't request a layout itself.
        removeAllViewsInLayout();
        offset = 0;
        dataChanged = true;
    }

    void clearPressedState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPressed(false);
        }
    }

    private void scrollTo(int newOffset) {
        // Example: with contentWidth 1000 and width 400, offsets clamp to 0..600. If the content
        // is narrower than the view, min gives a negative bound, so max makes the offset 0.
        offset = Math.max(0, Math.min(newOffset, contentWidth - getWidth()));
        requestLayout();
    }

    /** Unless its width is given, the list is as wide as its items. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Built here as well so the children exist before they are measured for the wrap-content
        // width.
        fillChildren();
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            width += measureItem(getChildAt(i), height);
        }
        // resolveSize uses the summed item widths when the spec is unspecified, caps them under
        // AT_MOST, and keeps the given width under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    private int measureItem(View child, int height) {
        // Each item gets its natural width and exactly the list's height.
        measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        return child.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fillChildren();
        int height = bottom - top;
        // Example: with offset 150 and widths 100, 200 and 300, the children land at -150..-50,
        // -50..150 and 150..450, and contentWidth becomes 450 + 150 = 600.
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = measureItem(child, height);
            child.layout(x, 0, x + width, height);
            x += width;
        }
        contentWidth = x + offset;
    }

    /** Builds the item views again after the data changed. */
    private void fillChildren() {
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Cleared before the rebuild, so a later measure or layout with no new data change
            // doesn't rebuild again.
            dataChanged = false;
            for (int i = 0; i < adapter.getCount(); i++) {
                // The child already at this index is offered as convertView so the adapter can
                // rebind it in place.
                View old = i < getChildCount() ? getChildAt(i) : null;
                View child = adapter.getView(i, old, this);
                // A different view from the adapter replaces the old one at index i; a returned
                // old view stays where it is.
                if (child != old) {
                    if (old != null) {
                        removeViewInLayout(old);
                    }
                    LayoutParams params = child.getLayoutParams();
                    // Views without params get WRAP_CONTENT by MATCH_PARENT; the final true keeps
                    // addViewInLayout from requesting another layout.
                    addViewInLayout(child, i, params != null ? params
                            : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
                }
            }
            // Drops surplus children from the end when the adapter now has fewer items.
            while (getChildCount() > adapter.getCount()) {
                removeViewInLayout(getChildAt(getChildCount() - 1));
            }
        }
    }
}
