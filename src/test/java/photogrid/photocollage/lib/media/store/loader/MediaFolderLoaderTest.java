/*
 * Inserts three images into the Robolectric media store, two under one relative folder and one
 * under a camera folder. It then runs MediaFolderLoader and checks that the FolderCache it returns
 * groups them by folder with the camera folder first. The setup order matters:
 * MediaTaskExecutor.start comes before load, init before getInstance, and the listener is set
 * before load so the single result is caught. The executor is shut down after every test.
 */
package photogrid.photocollage.lib.media.store.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photogrid.photocollage.lib.media.store.loader.model.MediaLoadConfig;
import photogrid.photocollage.media.folder.cache.FolderCache;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

@RunWith(RobolectricTestRunner.class)
public class MediaFolderLoaderTest {

    @After
    public void stop() {
        MediaTaskExecutor.shutdown();
    }

    /**
     * Only the relative path, display name and MIME type are given; the returned URI is kept to
     * compare against the loaded items.
     */
    private static Uri insert(Context context, String folder, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void theMediaStoreImagesComeBackByFolderCameraFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        insert(context, "Pictures/Saved/", "b.jpg");
        insert(context, "DCIM/Camera/", "a.jpg");
        Uri third = insert(context, "Pictures/Saved/", "c.jpg");

        final List<FolderCache> results = new ArrayList<>();
        MediaTaskExecutor.start();
        MediaFolderLoader.init(context, new MediaLoadConfig());
        MediaFolderLoader.getInstance().setOnLoadListener(results::add);
        MediaFolderLoader.getInstance().load();
        // The result arrives asynchronously, so the test sleeps 20 ms and idles the main looper up
        // to 100 times, about 2 s in all.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
                List<List<StarImageMediaItem>> folders = results.get(0).sortedFolders();
        assertEquals(2, folders.size());
        // The item's path must contain the camera folder, which ranks first even though it was
        // inserted second.
        assertTrue(folders.get(0).get(0).getPath(), folders.get(0).get(0).getPath().contains("/DCIM/Camera/"));
        assertEquals(2, folders.get(1).size());
        // This test doesn't fix the order inside a folder, so the third insert may be either item.
        assertTrue(third.equals(folders.get(1).get(0).getUri()) || third.equals(folders.get(1).get(1).getUri()));
    }
}
