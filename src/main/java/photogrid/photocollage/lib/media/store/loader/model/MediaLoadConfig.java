/*
 * Supplies the sort clause MediaFolderLoader passes to its media store query.
 */
package photogrid.photocollage.lib.media.store.loader.model;

/**
 * What the media loader reads: the device's images, newest first.
 */
public class MediaLoadConfig {
    public String getSortOrder() {
        // SQL ORDER BY text on the date_added column.
        return "date_added DESC";
    }
}
