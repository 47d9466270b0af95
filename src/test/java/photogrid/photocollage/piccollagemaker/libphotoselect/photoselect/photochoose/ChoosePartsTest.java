/*
 * Exercises the photo choose bar, the folder pager adapter and the folder list adapter with the
 * same two StarImageMediaItems, recording every callback as a string. SelectInfoManager is a
 * singleton whose counts and limit outlive a single test, so it is cleared after each one.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.media.store.loader.SelectInfoManager;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;
import photogrid.photocollage.piccollagemaker.base.insta.lib.view.PhotoGridAdapter;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.adapter.PhotoChoosePagerAdapter;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.StarPhotoChooseBarView;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.multiChoosebar.slected.ChoseBarListener;

@RunWith(RobolectricTestRunner.class)
public class ChoosePartsTest {

    private Activity activity;
    private final List<String> calls = new ArrayList<>();
    /**
     * Both photos sit in folder "d"; their keys come out as 1 and 2, and their uris end in media
     * ids 1 and 2.
     */
    private final StarImageMediaItem first = new StarImageMediaItem(1, "/d/a.jpg", "d", "/d/a.jpg", 1);
    private final StarImageMediaItem second = new StarImageMediaItem(2, "/d/b.jpg", "d", "/d/b.jpg", 2);

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void clear() {
        // Without this, the limit of 2 and the selection counts set by one test would carry into
        // the next.
        SelectInfoManager.getInstance().clear();
    }

    @Test
    public void theChooseBarReportsEachChangeAndTheUrisInOrder() {
        StarPhotoChooseBarView bar = new StarPhotoChooseBarView(activity, null);
        bar.setOnChooseClickListener(new ChoseBarListener() {
            @Override
            public void onChooseDone(List<Uri> uris) {
                calls.add("done " + uris);
            }

            @Override
            public void onChooseDoneWithItems(List<Uri> uris, List<StarImageMediaItem> items) {
                calls.add("items " + items.size());
            }

            @Override
            public void onItemDelete(StarImageMediaItem item) {
                // The remaining count is read inside the callback, so the expected numbers show
                // each item is removed before onItemDelete runs.
                calls.add("delete " + item.getKey() + " left " + bar.getItemCount());
            }

            @Override
            public void onChooseFailed() {
                calls.add("failed");
            }
        });
        // Pressing next on an empty bar must report onChooseFailed.
        bar.findViewById(R.id.choose_next).performClick();
        bar.setMax(3);
        // With room for three, key 2 is added twice around key 1, and the delete tap must then
        // remove one key-2 item, leaving two.
        bar.addItem(second);
        bar.addItem(first);
        bar.addItem(second);
        bar.findViewById(R.id.choose_delete).performClick();
        bar.findViewById(R.id.choose_next).performClick();
        bar.clearAll();
        // Next must call onChooseDoneWithItems before onChooseDone and list the uris for key 1
        // before key 2, and clearAll must report each remaining item as deleted, 1 then 2.
        assertEquals(Arrays.asList("failed", "delete 2 left 2", "items 2",
                "done [content://media/external/images/media/1, content://media/external/images/media/2]",
                "delete 1 left 1", "delete 2 left 0"), calls);
    }

    @Test
    public void aFolderPageReportsTheTappedPhotoUntilTheLimit() {
        // Mode 1 with a limit of two selections in total, counted across all photos.
        SelectInfoManager.getInstance().setMaxCount(2);
        PhotoChoosePagerAdapter adapter = new PhotoChoosePagerAdapter(null, activity);
        adapter.setMode(1);
        adapter.setOnItemClickListener(new PhotoChoosePagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StarImageMediaItem item, View view) {
                calls.add("picked " + item.getKey());
            }

            @Override
            public void onMaxSelected() {
                calls.add("limit");
            }
        });
        adapter.setMediaSets(Arrays.asList(Arrays.asList(first, second)));
        // The page title is the folder name of the page's photos.
        assertEquals("d", adapter.getPageTitle(0));
        FrameLayout pager = new FrameLayout(activity);
        // Page 0 is expected to come back as a GridView holding both photos of the folder.
        GridView grid = (GridView) adapter.instantiateItem(pager, 0);
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping key 2 twice reports it twice and counts two selections of it, so the tap on key
        // 1 that follows must hit the limit instead of being reported.
        grid.performItemClick(null, 1, 2);
        grid.performItemClick(null, 1, 2);
        grid.performItemClick(null, 0, 1);
        assertEquals("[picked 2, picked 2, limit]", calls.toString());
        assertEquals(2, SelectInfoManager.getInstance().getSelectCount("2"));
    }

    @Test
    public void theFolderListShowsEachFolderWithItsPhotos() {
        PhotoGridAdapter adapter = new PhotoGridAdapter(activity);
        PCMImageMediaItem photo = new PCMImageMediaItem(first);
        // Two folders of one photo each give one list row per folder.
        adapter.setData(null, Arrays.asList(Arrays.asList(photo), Arrays.asList(new PCMImageMediaItem(second))));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> calls.add(adapter.getFolderName(position)
                + " " + ((List<?>) adapter.getItem(position)).get(0)));
        // Idling lets any adapter work posted to the main looper finish before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        // Tapping row 0 must give folder "d" and a list whose first element is the wrapped photo.
        list.performItemClick(null, 0, 0);
        assertEquals("[d " + photo + "]", calls.toString());
    }
}
