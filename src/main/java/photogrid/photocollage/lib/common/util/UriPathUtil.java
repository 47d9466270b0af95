/*
 * Resolves a Uri to a file path string, querying the content resolver only for content Uris.
 */
package photogrid.photocollage.lib.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Finds the file path behind a Uri: the media row's data column for content Uris, the Uri's own
 * path otherwise.
 */
public class UriPathUtil {

    public static String getPath(Context context, Uri uri) {
        // A Uri with no scheme fails this check and falls through to getPath.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // Only the first row is read. No row gives null, and the DATA column itself may
                // hold null.
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                // Closed in finally, so an exception while reading still releases the cursor.
                cursor.close();
            }
        }
        return uri.getPath();
    }
}
