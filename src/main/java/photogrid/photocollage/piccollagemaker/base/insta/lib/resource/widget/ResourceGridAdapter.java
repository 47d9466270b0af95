/*
 * Backs a list or grid view with a fixed array of resources, one ImageView per item showing that
 * resource's bitmap. Call setItemSize before views are built, since width, height and padding
 * start at zero. setSelectedPosition triggers a redraw, so the chosen item shows in selected state
 * at full opacity and the others are dimmed.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

import photogrid.photocollage.processing.DpUtil;

/**
 * Resource icons in a row, the selected one marked.
 */
public class ResourceGridAdapter extends BaseAdapter {
    private final Context context;
    private final PCMRes[] resources;
    private int itemWidth;
    private int itemHeight;
    private int padding;
    /**
     * -1 means nothing is selected, because no position matches it.
     */
    private int selectedPosition = -1;

    public ResourceGridAdapter(Context context, PCMRes[] resources) {
        this.context = context;
        this.resources = resources;
    }

    /** Item width and height in dp; the icon is drawn iconSize dp square within. */
    public void setItemSize(int width, int height, int iconSize) {
        itemWidth = DpUtil.dip2px(context, width);
        itemHeight = DpUtil.dip2px(context, height);
        // Padding is half the spare width on each side, so width 60 with icon 40 gives 10 dp; a
        // negative difference is raised to 0.
        padding = DpUtil.dip2px(context, Math.max(0, width - iconSize) / 2f);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Notifying forces every visible view through getView again, which is where the selected
        // state and alpha are applied.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resources.length;
    }

    @Override
    public Object getItem(int position) {
        return resources[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is an ImageView. Size, padding, image and selection
        // are all reset because a recycled view still carries the previous item's state.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        view.setPadding(padding, padding, padding, padding);
        view.setImageBitmap(resources[position].getBitmap());
        view.setSelected(position == selectedPosition);
        // Unselected items are drawn at 60% opacity.
        view.setAlpha(position == selectedPosition ? 1f : 0.6f);
        return view;
    }
}
