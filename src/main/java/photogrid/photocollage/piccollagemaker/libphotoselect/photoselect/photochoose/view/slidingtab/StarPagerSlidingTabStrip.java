package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.slidingtab;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

/**
 * A tab per page of the pager, rebuilt whenever the pager's pages change.
 */
public class StarPagerSlidingTabStrip extends PagerSlidingTabStrip {
    public StarPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        super.setViewPager(pager);
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }
}
