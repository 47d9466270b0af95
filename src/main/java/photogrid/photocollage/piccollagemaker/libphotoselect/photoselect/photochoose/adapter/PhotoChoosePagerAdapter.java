/*
 * Turns each inner list of photos into one pager page, built in instantiateItem as a four-column
 * GridView backed by its own PhotoGrid adapter. Live page adapters are kept in pages, so
 * notifyDataSetChanged refreshes every visible grid as well as the pager, and destroyItem drops
 * them again through the grid's tag. Taps go through onPhotoTapped, which checks the limit held by
 * the shared SelectInfoManager, records the pick there and then tells the listener. Cells read
 * their pick counts back from the same manager.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.lib.media.store.loader.SelectInfoManager;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * One page per folder, each a grid of its photos. A tap picks the photo, up to the limit; in
 * mode 1 each photo shows how many times it is picked.
 */
public class PhotoChoosePagerAdapter extends PagerAdapter {
    private static final int COLUMNS = 4;
    private final Context context;
    /**
     * Each inner list is one page. getPageTitle reads the folder name from the first item, so
     * every listed page must hold at least one photo.
     */
    private List<List<StarImageMediaItem>> mediaSets = new ArrayList<>();
    private final List<BaseAdapter> pages = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Only the value 1 turns on the count badges in getView.
     */
    private int mode;

    public PhotoChoosePagerAdapter(FragmentManager fragmentManager, Context context) {
        this.context = context;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMediaSets(List<List<StarImageMediaItem>> mediaSets) {
        this.mediaSets = mediaSets;
        notifyDataSetChanged();
    }

    /**
     * Leaves no pages and no listener, so later taps are ignored. The pager is not notified.
     */
    public void dispose() {
        mediaSets = new ArrayList<>();
        pages.clear();
        listener = null;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (BaseAdapter page : pages) {
            page.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mediaSets.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mediaSets.get(position).get(0).getFolderName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so after notifyDataSetChanged the pager destroys and
        // rebuilds all pages from the new lists rather than keeping old grids.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        final PhotoGrid page = new PhotoGrid(mediaSets.get(position));
        pages.add(page);
        grid.setAdapter(page);
        // The tag lets destroyItem find this page's adapter again from the view alone.
        grid.setTag(page);
        grid.setOnItemClickListener((parent, view, index, id) -> onPhotoTapped(page, page.items.get(index), view));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getTag returns Object, so this is remove(Object) on the adapter itself, not removal by
        // index.
        pages.remove(((View) object).getTag());
        container.removeView((View) object);
    }

    private void onPhotoTapped(BaseAdapter page, StarImageMediaItem item, View view) {
        if (listener == null) {
            return;
        }
        SelectInfoManager selection = SelectInfoManager.getInstance();
        // The check runs before adding. At a limit of 9 with 9 picks, the tap only reports
        // onMaxSelected; with 8, it is the ninth pick that goes through.
        if (selection.getTotal() >= selection.getMaxCount()) {
            listener.onMaxSelected();
            return;
        }
        selection.addSelect(item.getKey());
        // Redraws this grid so the tapped cell's badge shows its new count.
        page.notifyDataSetChanged();
        listener.onItemClick(item, view);
    }

    private class PhotoGrid extends BaseAdapter {
        final List<StarImageMediaItem> items;

        PhotoGrid(List<StarImageMediaItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells keep the layout built below, with the image as child 0 and the badge
            // as child 1; the lines after this rely on that order.
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                // Cells are square at a quarter of the screen width, for example 1080 / 4 = 270
                // px, with a 67 px badge in the top right corner.
                int size = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
                cell = new FrameLayout(context);
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(size, size));
                TextView badge = new TextView(context);
                badge.setBackgroundColor(0xCCFF00C3);
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                cell.addView(badge, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.RIGHT));
            }
            StarImageMediaItem item = items.get(position);
            Glide.with(context).load(item.getUri()).apply(RequestOptions.centerCropTransform())
                    .into((ImageView) cell.getChildAt(0));
            TextView badge = (TextView) cell.getChildAt(1);
            int count = SelectInfoManager.getInstance().getSelectCount(item.getKey());
            badge.setText(String.valueOf(count));
            // The badge is set GONE when hidden, so a recycled cell never keeps an old count.
            badge.setVisibility(mode == 1 && count > 0 ? View.VISIBLE : View.GONE);
            return cell;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(StarImageMediaItem item, View view);

        void onMaxSelected();
    }
}
