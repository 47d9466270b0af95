/*
 * Checks FolderCache's folder ranking on five items in four folders: camera folders first, then
 * other DCIM folders, then the rest by each folder's newest date. In this case Download, whose
 * newest item is dated 1000, ranks ahead of Pictures at 900, even though Download's other item is
 * dated 500. latestDate must report that maximum of 1000.
 */
package photogrid.photocollage.media.folder.cache;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

public class FolderCacheTest {

    /**
     * Builds an item whose path is folder/name and whose thumbnail path is folder/t_name, passing
     * the same date for both long arguments.
     */
    private static StarImageMediaItem item(String folder, String name, long date) {
        return new StarImageMediaItem(date, folder + "/" + name, folder, folder + "/t_" + name, date);
    }

    @Test
    public void cameraFoldersFirstThenOtherDcimThenNewestDate() {
        FolderCache cache = new FolderCache(null);
        cache.addItem(item("/sdcard/Download", "a.jpg", 500));
        cache.addItem(item("/sdcard/Pictures", "b.jpg", 900));
        cache.addItem(item("/sdcard/DCIM/Screenshots", "c.jpg", 10));
        cache.addItem(item("/sdcard/DCIM/Camera", "d.jpg", 1));
        cache.addItem(item("/sdcard/Download", "e.jpg", 1000));

        List<List<StarImageMediaItem>> folders = cache.sortedFolders();
        assertEquals(4, folders.size());
        assertEquals("/sdcard/DCIM/Camera", folders.get(0).get(0).getFolderName());
        // Screenshots ranks second although its item is dated 10, because the DCIM rule comes
        // before any date comparison.
        assertEquals("/sdcard/DCIM/Screenshots", folders.get(1).get(0).getFolderName());
        assertEquals("/sdcard/Download", folders.get(2).get(0).getFolderName());
        assertEquals(2, folders.get(2).size());
        assertEquals("/sdcard/Pictures", folders.get(3).get(0).getFolderName());
        assertEquals(1000, cache.latestDate("/sdcard/Download"));
    }
}
