/*
 * Wraps one downloaded material group's folder and exposes its name, path, and whether it holds a
 * group icon file.
 */
package photogrid.photocollage.common.lib.online.store.material.data;

import java.io.File;

/**
 * A downloaded group of materials: a folder of numbered items, with an optional group icon.
 */
public class OnlineResource {
    private final File folder;

    /**
     * Package-private, so only code in this package, such as the helper, creates these.
     */
    OnlineResource(File folder) {
        this.folder = folder;
    }

    /**
     * The group name is the folder's own name, not its full path.
     */
    public String getName() {
        return folder.getName();
    }

    public String getFolderPath() {
        return folder.getPath();
    }

    public boolean hasGroupIcon() {
        // True only if group_icon.pdata exists as a regular file; a directory with that name does
        // not count.
        return new File(folder, "group_icon.pdata").isFile();
    }
}
