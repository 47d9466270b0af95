/*
 * Loads a list of image Uris into Bitmaps off the calling thread and hands them to a Callback.
 * start launches a LoadBitmapsTask thread, which calls loadBitmap for each Uri and posts the list
 * back through handler. That Handler is made when the loader is constructed, so onLoaded runs on
 * the constructing thread's looper. onStart and onError run on the worker thread.
 */
package com.selberex.selberex.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.List;


public class BitmapLoader {
	private Context context = null;
	List<Uri> uris;
	Callback callback;
	/**
	 * This is created at construction, so the loader must be built on a thread with a Looper.
	 */
	final Handler handler = new Handler();
	private int sampleSize;

	public BitmapLoader(Context context, List<Uri> uris, int sampleSize) {
		this.context = context;
		this.uris = uris;
		this.sampleSize = sampleSize;
	}

	public static void load(Context context, List<Uri> uris, int sampleSize,
			Callback callback) {
		BitmapLoader loader = new BitmapLoader(context, uris, sampleSize);
		// The callback is set before start, so the worker thread sees it.
		loader.setCallback(callback);
		loader.start();
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public interface Callback {
		void onStart();

		void onLoaded(List<Bitmap> bitmaps);

		void onError();
	}

	/** start 线程开启 */
	public void start() {
		new Thread(new LoadBitmapsTask(this)).start();
	}

	/**
	 * Opens the image through the ContentResolver, so content:// and file:// Uris both load, decodes
	 * it within sampleSize, then rotates it by the orientation of its media row, if it has one. An
	 * image that can't be read gives null.
	 */
	Bitmap loadBitmap(Uri uri) {
		Bitmap bitmap = null;
		String orientation = null;
		String path = null;
		ContentResolver cr = context.getContentResolver();
		// The Uri's media row, if present, gives the orientation in degrees. A Uri with no row
		// leaves orientation null and the image unrotated.
		Cursor cursor = cr.query(uri, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor
						.getColumnIndex(MediaStore.MediaColumns.DATA));
				orientation = cursor
						.getString(cursor
								.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION));
			}
			cursor.close();
		}
		bitmap = photogrid.photocollage.lib.common.bitmap.io.BitmapLoader.loadFromUri(context, uri, sampleSize);
		if (bitmap != null) {
			if (orientation != null && !"".equals(orientation)) {
				// A non-numeric orientation throws here, which ends the whole batch in onError.
				int degrees = Integer.parseInt(orientation);
				if (degrees != 0) {
					Matrix matrix = new Matrix();
					int width = bitmap.getWidth();
					int height = bitmap.getHeight();
					// Rotating by 90 or 270 swaps the sides, e.g. 4000x3000 becomes 3000x4000.
					matrix.setRotate(degrees);
					Bitmap modifiedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
							width, height, matrix, true);
					// createBitmap can return the source bitmap itself, which must then not be
					// recycled.
					if (bitmap != modifiedBitmap) {
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
						bitmap = modifiedBitmap;
					}
				}
			}
		}
		return bitmap;
	}
}
