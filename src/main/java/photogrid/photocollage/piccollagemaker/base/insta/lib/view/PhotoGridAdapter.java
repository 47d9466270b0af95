/*
 * Adapts a list of photo groups, each holding one folder's items, to the rows of a ListView.
 * setData swaps in the whole list and notifies observers. getView reuses a row or builds one from
 * a 64dp thumbnail and a label. It then binds the group's first item: its picture goes into the
 * thumbnail through Glide with a center crop, and its folder name goes into the label with the
 * group's size, for example "Camera (12)". dispose empties the list and drops the list view
 * reference.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadResult;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;
import photogrid.photocollage.processing.DpUtil;

/**
 * The folder list: each row shows a folder's first photo, its name and how many photos it has.
 */
public class PhotoGridAdapter extends BaseAdapter {
    private final Context context;
    private List<List<PCMImageMediaItem>> groups = new ArrayList<>();
    private ListView listView;

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setData(LoadResult result, List<List<PCMImageMediaItem>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public String getFolderName(int position) {
        // Reads the name from the group's first item, so every group needs at least one item; an
        // empty group throws here.
        return groups.get(position).get(0).getFolderName();
    }

    public void dispose() {
        groups = new ArrayList<>();
        listView = null;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is taken to be one this method built, with child 0 the ImageView and
        // child 1 the TextView; the casts below rely on that layout.
        LinearLayout row = (LinearLayout) convertView;
        // 64dp converted to pixels; the label's left padding is a quarter of it, about 16dp.
        int size = DpUtil.dip2px(context, 64);
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView thumb = new ImageView(context);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(context);
            label.setTextColor(Color.BLACK);
            label.setPadding(size / 4, 0, 0, 0);
            row.addView(label);
        }
        List<PCMImageMediaItem> group = groups.get(position);
        // Runs for new and recycled rows alike, so a reused thumbnail is always given the current
        // folder's photo rather than keeping the last one.
        Glide.with(context).load(group.get(0).getUri()).apply(RequestOptions.centerCropTransform())
                .into((ImageView) row.getChildAt(0));
        ((TextView) row.getChildAt(1)).setText(group.get(0).getFolderName() + " (" + group.size() + ")");
        return row;
    }
}
