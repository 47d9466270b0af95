/*
 * Provider delegate that runs only the base onCreate and serves nothing, whatever the URI. Queries
 * and type lookups return null, and insert, delete and update touch no rows.
 */
package com.a.a.a.analytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import adkit.sdk.core.base.provider.ProviderDelegate;

public class NoopContentProvider extends ProviderDelegate {
   @Override
   public boolean onCreate(ContentProvider request) {
      super.onCreate(request);
      // Reports false even though the base setup above has already run.
      return false;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return null;
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      return null;
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      return 0;
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return 0;
   }

   @Override
   public String getType(Uri uri) {
      return null;
   }
}
