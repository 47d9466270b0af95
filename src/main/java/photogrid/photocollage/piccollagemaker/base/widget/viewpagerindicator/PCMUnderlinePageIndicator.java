/*
 * Keeps the pager's current page and scroll offset, set by the page callbacks, and onDraw turns
 * them into one filled rectangle one page wide across the padded width. When fading is on, each
 * scroll callback restores full opacity and restarts a 300 ms delay before the posted fade-start
 * task runs. setViewPager must come first, since setCurrentItem calls the pager directly.
 */
package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an underline under the current page of a ViewPager; when fading, the line fades out
 * after the pages settle.
 */
public class PCMUnderlinePageIndicator extends View implements PageIndicator {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    boolean fades = true;
    int fadeStep = 15;
    final Runnable fadeOutRunnable = new FadeOutRunnable(this);
    private final Runnable fadeStartRunnable = new FadeStartRunnable(this);
    private ViewPager viewPager;
    private int currentPage;
    private float positionOffset;

    public PCMUnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF33B5E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // The padded width is split evenly per page. For example, 1080 px wide with no padding and
        // 4 pages gives 270 px, and page 1 at offset 0.5 puts the left edge at 270 * 1.5 = 405.
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void setViewPager(ViewPager view) {
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPage = position;
        positionOffset = offset;
        if (fades) {
            paint.setAlpha(0xFF);
            // The pending start is dropped before it is posted again, so the fade begins 300 ms
            // after the last scroll event, not the first.
            removeCallbacks(fadeStartRunnable);
            postDelayed(fadeStartRunnable, 300);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
