/*
 * Extends the library tab strip so its tabs follow changes in the pager's adapter. setViewPager
 * registers an observer that rebuilds the tabs on every data change. It then puts a wrapping page
 * listener on the pager; the wrapper first makes sure the tab count matches the page count, then
 * forwards each call to the library's own listener, which is read by reflection.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.slidingtab;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;

import java.lang.reflect.Field;

/**
 * A tab per page of the pager, rebuilt whenever the pager's pages change.
 */
public class StarPagerSlidingTabStrip extends PagerSlidingTabStrip {
    public StarPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(final ViewPager pager) {
        // The pager's adapter must already be set, since it is read right after this call.
        super.setViewPager(pager);
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        // A pager that is already laid out reports a scroll to its page as soon as its pages
        // change, before the observer above hears of them, and the strip's own page listener
        // reads that page's tab. So the tabs catch up first.
        final ViewPager.OnPageChangeListener tabs = pageListener();
        // setOnPageChangeListener holds a single listener, so this wrapper takes that place and
        // passes every call on to tabs.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                catchUp(pager);
                tabs.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                catchUp(pager);
                tabs.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                catchUp(pager);
                tabs.onPageScrollStateChanged(state);
            }
        });
    }

    private void catchUp(ViewPager pager) {
        // Child 0 holds one view per tab. For example, 5 tabs but 6 pages triggers a rebuild
        // before the event is forwarded.
        if (((ViewGroup) getChildAt(0)).getChildCount() != pager.getAdapter().getCount()) {
            notifyDataSetChanged();
        }
    }

    /** The listener the library gives the pager; it keeps no other handle on it. */
    private ViewPager.OnPageChangeListener pageListener() {
        try {
            Field field = PagerSlidingTabStrip.class.getDeclaredField("pageListener");
            field.setAccessible(true);
            return (ViewPager.OnPageChangeListener) field.get(this);
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces during setViewPager as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
