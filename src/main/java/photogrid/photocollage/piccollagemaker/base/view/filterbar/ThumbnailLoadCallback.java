/*
 * Receives a filtered thumbnail for one adapter row and shows it in that row's image view. It then
 * saves a JPEG copy named fileName plus the .abc suffix under path, and ignores the save result.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.graphics.Bitmap;
import android.view.View;

import photogrid.photocollage.processing.BitmapSaver;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.OnBitmapLoadedListener;

class ThumbnailLoadCallback implements OnBitmapLoadedListener {
    final FilterIconAdapter adapter;
    final FilterIconAdapter.ViewHolder holder;
    final String path;
    final String fileName;

    ThumbnailLoadCallback(FilterIconAdapter filterIconAdapter, FilterIconAdapter.ViewHolder viewHolder, String path, String fileName) {
        adapter = filterIconAdapter;
        holder = viewHolder;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the row unchanged and writes nothing to disk.
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
            holder.imageView.setVisibility(View.VISIBLE);
            BitmapSaver.saveBitmap(adapter.context, bitmap, path, fileName + ".abc", Bitmap.CompressFormat.JPEG, new EmptySaveCallback(this));
        }
    }
}
