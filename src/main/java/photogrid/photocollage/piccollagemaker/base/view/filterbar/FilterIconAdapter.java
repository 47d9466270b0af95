/*
 * Maps each position to one BlendParams. getView reuses a row through a ViewHolder kept in its
 * tag, then looks in the icon folder for a file named after the filter with an .abc suffix. If the
 * file is there, decodes and no reload is set, it is shown at once. Otherwise the BlendParams
 * renders the icon and a ThumbnailLoadCallback receives the holder, the folder and the name.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;

/**
 * The thumbnails of a filter group. A thumbnail rendered before is read back from the icon
 * folder, unless a reload is asked for.
 */
public class FilterIconAdapter extends BaseAdapter {
    final Context context;
    private final BlendParams[] params;
    private boolean reload;

    public FilterIconAdapter(Context context, BlendParams[] params) {
        this.context = context;
        this.params = params;
    }

    static String getIconDir() {
        // One fixed folder at the root of shared external storage, the same for every adapter.
        return Environment.getExternalStorageDirectory().getPath() + "/SquareMakerFilterIcon";
    }

    /**
     * While true, every getView skips the cached files and renders the icons again.
     */
    public void setReload(boolean reload) {
        this.reload = reload;
    }

    /** Lets go of the rendered thumbnails. */
    void release() {
        for (BlendParams param : params) {
            // Clears each BlendParams's source bitmap reference.
            param.setSrcBitmap(null);
        }
    }

    @Override
    public int getCount() {
        return params.length;
    }

    @Override
    public Object getItem(int position) {
        return params[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.filter_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.filter_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String name = params[position].getName();
        File cached = new File(getIconDir(), name + ".abc");
        // A file that exists but fails to decode also yields null and falls through to rendering.
        Bitmap icon = reload || !cached.isFile() ? null : BitmapFactory.decodeFile(cached.getPath());
        if (icon != null) {
            holder.imageView.setImageBitmap(icon);
        } else {
            // The callback is given the holder's image view and the file's folder and name.
            params[position].loadIconBitmap(new ThumbnailLoadCallback(this, holder, getIconDir(), name));
        }
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}
