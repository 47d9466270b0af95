/*
 * Base for the object to which a ContentProvider hands its create, query, insert, delete, update
 * and type calls. onCreate must run before the other methods, because it stores the provider in a
 * protected field for subclasses to use, and it always reports success.
 */
package adkit.sdk.core.base.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Does the work of a ContentProvider that hands its calls on.
 */
public abstract class ProviderDelegate {
    /**
     * Null until onCreate has run; subclasses read it to reach the hosting provider.
     */
    protected ContentProvider provider;

    public boolean onCreate(ContentProvider provider) {
        this.provider = provider;
        return true;
    }

    public abstract Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder);

    public abstract Uri insert(Uri uri, ContentValues values);

    public abstract int delete(Uri uri, String selection, String[] selectionArgs);

    public abstract int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs);

    public abstract String getType(Uri uri);
}
