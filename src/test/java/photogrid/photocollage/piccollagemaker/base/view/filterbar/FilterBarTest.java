/*
 * Builds the filter bar in an activity, gives it a 40x40 bitmap to preview and records each
 * listener call as a string. The test taps a group, picks a filter from the list it fills, and
 * presses the two bar buttons. Then it opens another group whose list must be empty.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;

@RunWith(RobolectricTestRunner.class)
public class FilterBarTest {

    @Test
    public void aGroupListsItsFiltersAndATapChoosesOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SquareUILidowFilterView bar = new SquareUILidowFilterView(activity, 0);
        activity.setContentView(bar);
        bar.setFiterBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        final List<String> calls = new ArrayList<>();
        bar.setOnSquareUiFilterToolBarViewListener(new SquareUILidowFilterView.FilterToolBarListener() {
            @Override
            public void onFilterSelected(PCMRes filter, int filterPosition, String filterName) {
                calls.add(filterName + "@" + filterPosition + ":"
                        + ((GpuFilterProcessor) filter).getFilterType());
            }

            @Override
            public void onApply() {
                calls.add("apply");
            }

            @Override
            public void onClose() {
                calls.add("close");
            }
        });

        ((ViewGroup) bar.findViewById(R.id.e_)).getChildAt(0).performClick();
        // The tap on the first child of the group container is expected to fill this list; idling
        // the main looper lets posted adapter updates run before the count is read.
        HorizontalListView list = bar.findViewById(R.id.fv);
        shadowOf(Looper.getMainLooper()).idle();
        // The first group is expected to hold 15 filters, starting with WILLOW.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("WILLOW", ((PCMRes) list.getAdapter().getItem(0)).getName());

        // Picking position 1 must report INKWELL, position 1 and a GpuFilterProcessor whose type
        // is INKWELL.
        list.performItemClick(null, 1, 1);
        // These two clicks must reach onApply and then onClose, in that order.
        bar.findViewById(R.id.ev).performClick();
        bar.findViewById(R.id.et).performClick();
        assertEquals("[INKWELL@1:INKWELL, apply, close]", calls.toString());

        HorizontalListView favorites = bar.findViewById(R.id.fq);
        ((ViewGroup) bar.findViewById(R.id.eb)).getChildAt(0).performClick();
        // The list in this container is expected to be empty after the tap on the first child of
        // the other container above.
        assertEquals(0, favorites.getAdapter().getCount());
    }
}
