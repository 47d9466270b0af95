/*
 * Feeds a list view with background choices. The constructor loads the resources for a type into
 * items, setItemSize sets the pixel sizes, and getView binds each resource to a reused row. Each
 * kind of resource fills the row's image view its own way: an icon bitmap, a flat color or a
 * gradient. Every holder ever created is kept so that clearHolders can recycle the bitmaps the
 * rows own. Call setItemSize before the list creates its first rows, because a row's outer size is
 * fixed when the row is inflated.
 */
package com.selberex.selberex.view.widget.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberex.selberex.resource.background.BackgroundResource;
import com.selberex.selberex.resource.background.GradientBackgroundRes;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.ColorRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.PCMBorderImageViewSA;

public class BackgroundAdapter extends BaseAdapter {
    /**
     * Resources in display order; getItem and getView index into this list by position.
     */
    private List<PCMRes> items = new ArrayList<>();
    /**
     * Grows by one for each inflated row and is emptied only by clearHolders, which walks it to
     * release bitmaps.
     */
    private List<ViewHolder> holders = new ArrayList<>();
    /**
     * These are pixel sizes. itemWidth and itemSpacing stay 0 until setItemSize runs, while
     * itemHeight starts as 50 passed through DpUtil.dip2px.
     */
    int itemWidth;
    int itemHeight;
    int itemSpacing;
    private Context context;

    public BackgroundAdapter(Context context, int type) {
        this.context = context;
        itemHeight = DpUtil.dip2px(context, 50);
        loadResources(type);
    }

        /**
         * The arguments run height, width, spacing, and each is passed through DpUtil.dip2px.
         * Nothing is rebound here, so rows already shown keep their sizes until getView runs on
         * them again.
         */
        public void setItemSize(int height, int width, int spacing) {
        itemHeight = DpUtil.dip2px(context, height);
        itemWidth = DpUtil.dip2px(context, width);
        itemSpacing = DpUtil.dip2px(context, spacing);
    }

    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position itself is the id, so ids shift whenever the list is reloaded.
     */
    public long getItemId(int position) {
        return position;
    }

        @SuppressLint("NewApi")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.d9, parent, false);

            // Inflating with a parent and attachToRoot false gives the root the parent's layout
            // params, so they can be edited here. This outer size is set only at inflate time.
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            params.height = itemHeight;
            params.width = itemWidth;

            holder = new ViewHolder();

            holder.imageView = (PCMBorderImageViewSA) convertView.findViewById(R.id.h8);
            holder.overlayView = (ImageView) convertView.findViewById(R.id.lm);
            holder.container = convertView.findViewById(R.id.e);

            holder.label = (TextView) convertView.findViewById(R.id.hm);

            convertView.setTag(holder);

            holders.add(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

            // The old bitmap is detached from the view before it is recycled, so the view never
            // draws a recycled bitmap.
            holder.imageView.setImageBitmap(null);

            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            holder.bitmap = null;
        }

        // This runs on every bind because only the white gradient turns the overlay on; without
        // it, a reused row could keep the overlay.
        holder.overlayView.setVisibility(View.GONE);

        PCMRes res = items.get(position);

        // An enabled resource shows its label with getCacheKey as the text and getIndex as the
        // color. If it is also visible, view hq is widened to itemWidth and painted with getWidth
        // as a color. Otherwise the label is hidden and hq's background is cleared.
        if (res.getEnabled()) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(res.getCacheKey());
            holder.label.setTextColor(res.getIndex());

            if (res.getVisible()) {
                View viewContainer = convertView.findViewById(R.id.hq);
                ViewGroup.LayoutParams pkParams = viewContainer.getLayoutParams();
                pkParams.width = itemWidth;

                convertView.findViewById(R.id.hq).setBackgroundColor(res.getWidth());
            }
        } else {
            holder.label.setVisibility(View.GONE);
            convertView.findViewById(R.id.hq).setBackground(null);
        }

        if (res instanceof BackgroundResource) {
            BackgroundResource still = (BackgroundResource) res;
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            // The container is itemWidth + itemSpacing wide and the image has half the spacing on
            // each side. With setItemSize(60, 48, 8), the values before DpUtil.dip2px give 48 + 8
            // = 56, with 4 on each side. An odd spacing loses a pixel: 7 gives 3 and 3.
            holder.container.getLayoutParams().height = itemHeight;
            holder.container.getLayoutParams().width = itemWidth + itemSpacing;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageView
                    .getLayoutParams();

            if (params == null) {
                params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            } else {
                params.width = itemWidth;
                params.height = itemHeight;
            }

            params.leftMargin = itemSpacing / 2;
            params.rightMargin = itemSpacing / 2;
            holder.imageView.setLayoutParams(params);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // From here the holder owns this bitmap, and it is recycled when the row is rebound or
            // clearHolders runs.
            holder.bitmap = null;
            holder.bitmap = still.getIconBitmap();
            holder.imageView.setImageBitmap(holder.bitmap);
        } else if (res instanceof ColorRes) {
            ColorRes still = (ColorRes) res;
            holder.imageView.setImageBitmap(null);

            holder.container.getLayoutParams().height = itemHeight;
            holder.container.getLayoutParams().width = itemWidth + itemSpacing;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageView
                    .getLayoutParams();

            if (params == null) {
                params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            } else {
                params.width = itemWidth;
                params.height = itemHeight;
            }

            params.leftMargin = itemSpacing / 2;
            params.rightMargin = itemSpacing / 2;
            holder.imageView.setLayoutParams(params);
            holder.imageView.setImageBitmap(null);

            // A color equal to the item background gets a border so it stays visible.
            if (context.getResources().getColor(R.color.ny) == still.getColor()) {
                holder.imageView.setShowBorder(true);
                holder.imageView.setBorderColor(context.getResources().getColor(R.color.cq));
                holder.imageView.setBorderWidth(DpUtil.dip2px(context, 1));
            } else {
                holder.imageView.setShowBorder(false);
            }

            ColorDrawable cd = new ColorDrawable(still.getColor());
            cd.setBounds(0, 0, holder.imageView.getWidth(), holder.imageView.getHeight());

            // setBackground is used above JELLY_BEAN, and older levels fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                holder.imageView.setBackground(cd);
            } else {
                holder.imageView.setBackgroundDrawable(cd);
            }

            holder.imageView.invalidate();

            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            holder.bitmap = null;

        } else if (res instanceof GradientBackgroundRes) {
            GradientBackgroundRes still = (GradientBackgroundRes) res;
            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            holder.container.getLayoutParams().height = itemHeight;
            holder.container.getLayoutParams().width = itemWidth + itemSpacing;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageView
                    .getLayoutParams();

            if (params == null) {
                params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            } else {
                params.width = itemWidth;
                params.height = itemHeight;
            }

            params.leftMargin = itemSpacing / 2;
            params.rightMargin = itemSpacing / 2;
            holder.imageView.setLayoutParams(params);

            holder.imageView.setBackground(null);

            // The white entry shows the overlay image instead of a gradient fill.
            if ("white".equals(res.getName())) {
                holder.overlayView.setVisibility(View.VISIBLE);
            } else {
                GradientDrawable dd = still.getGradientDrawable();

                dd.setBounds(0, 0, holder.imageView.getWidth(), holder.imageView.getHeight());
                // A new drawable from the constant state is set instead of the resource's own
                // instance, so that instance is not tied to this row's view.
                GradientDrawable newDrawable = (GradientDrawable) dd.getConstantState()
                        .newDrawable();

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    holder.imageView.setBackground(newDrawable);
                } else {
                    holder.imageView.setBackgroundDrawable(newDrawable);
                }
            }
        }
        holder.imageView.invalidate();
        return convertView;
    }

    /**
     * clearHolders empties items and releases every row's bitmaps, then each resource from
     * BackgroundResourceList for this type is appended in order. Only type 2 yields entries, so
     * any other type leaves the adapter empty.
     */
    public void loadResources(int type) {
        clearHolders();

        BackgroundResourceList mResourcePath = new BackgroundResourceList(context, type, null);
        for (int i = 0, len = mResourcePath.getCount(); i < len; i++) {

            items.add(mResourcePath.getRes(i));
        }
    }

    /**
     * This also empties items. For icon rows the drawable's bitmap and holder.bitmap are the same
     * object, so the isRecycled checks keep that bitmap from being recycled twice.
     */
    public void clearHolders() {
        if (items != null) {
            items.clear();
        }

        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);

            BitmapDrawable bd = (BitmapDrawable) holder.imageView.getDrawable();

            if (bd != null) {
                holder.imageView.setBackgroundResource(0);
                bd.setCallback(null);

                Bitmap bitmap = bd.getBitmap();

                if (bitmap != null) {
                    if (!bitmap.isRecycled())
                        bitmap.recycle();
                }
            }

            holder.imageView.setImageBitmap(null);

            if (holder.bitmap != null && !holder.bitmap.isRecycled()) {
                holder.bitmap.recycle();
            }

            holder.bitmap = null;
        }

        holders.clear();
    }

    /**
     * bitmap is set only by icon rows and is null otherwise.
     */
    public final class ViewHolder {
        public PCMBorderImageViewSA imageView;
        public ImageView overlayView;
        public View container;
        public Bitmap bitmap;
        public TextView label;
    }
}
