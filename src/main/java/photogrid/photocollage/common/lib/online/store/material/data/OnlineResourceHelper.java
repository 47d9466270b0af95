/*
 * Caches the material groups found under each store folder of the app's internal files directory,
 * one OnlineResource per subfolder. load must run before list or exists can see a folder's groups.
 * Every method locks on the class, so loads and reads from different threads never overlap.
 */
package photogrid.photocollage.common.lib.online.store.material.data;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloaded material groups of each store folder, read from the app's files.
 */
public class OnlineResourceHelper {
    /**
     * Maps a folder name to its groups; calling load again for the same folder replaces its entry.
     */
    private static final Map<String, List<OnlineResource>> loaded = new HashMap<>();

    /** Reads the groups of a folder: one subfolder each. */
    public static synchronized void load(Context context, String folder) {
        List<OnlineResource> groups = new ArrayList<>();
        // listFiles returns null when the folder is missing or is not a directory, and the order
        // of entries is not defined.
        File[] dirs = new File(context.getFilesDir(), folder).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                // Plain files are skipped, so only subfolders become groups.
                if (dir.isDirectory()) {
                    groups.add(new OnlineResource(dir));
                }
            }
        }
        // An empty list is stored too, so a folder with no groups still counts as loaded.
        loaded.put(folder, groups);
    }

    public static synchronized List<OnlineResource> list(String folder) {
        List<OnlineResource> groups = loaded.get(folder);
        // A folder that was never loaded gets a fresh empty list that is not cached; a loaded
        // folder returns the cached list itself.
        return groups == null ? new ArrayList<OnlineResource>() : groups;
    }

    public static synchronized boolean exists(String folder) {
        // False both for a folder that was never loaded and for a folder loaded with no
        // subfolders.
        return !list(folder).isEmpty();
    }
}
