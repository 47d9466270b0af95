package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * A PageIndicator shows a visual indicator of the pages of a ViewPager
 * and the current visible page.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     */
    void setViewPager(ViewPager view);

    /**
     * Set the current page of both the ViewPager and indicator.
     */
    void setCurrentItem(int item);

    /**
     * Notify the indicator that the page list has changed.
     */
    void notifyDataSetChanged();
}
