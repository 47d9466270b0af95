/*
 * Hosts the horizontal list of background choices. Construction inflates the layout, routes item
 * clicks through BgItemClickForwarder, and builds the adapter. listener and adapter are
 * package-visible so that the forwarder can read them on each click.
 */
package com.selberex.selberex.view.widget.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selberex.selberex.view.widget.collage.KeyEventHandler;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;

public class CollageBackgroundView extends FrameLayout implements KeyEventHandler {
    OnNewBgItemClickListener listener;
    BackgroundAdapter adapter;
    private Context context;
    private HorizontalListView listView;

    public CollageBackgroundView(Context context) {
        super(context);

        this.context = context;
        initView(context);
    }

    public void setOnNewBgItemClickListener(OnNewBgItemClickListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.d_, this, true);

        listView = (HorizontalListView) findViewById(R.id.fk);
        listView.setOnItemClickListener(new BgItemClickForwarder(this));

        reloadAdapter();
    }

    /**
     * The old adapter's bitmaps are recycled before a fresh type-2 adapter replaces it. Sizes are
     * set before setAdapter so that the first rows inflate at height 60, width 48 and spacing 8,
     * the values before DpUtil.dip2px.
     */
    public void reloadAdapter() {
        if (adapter != null) {
            adapter.clearHolders();
        }

        adapter = new BackgroundAdapter(context, 2);
        adapter.setItemSize(60, 48, 8);

        listView.setAdapter(adapter);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView(context);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView(context);
    }

    /**
     * The adapter is detached from the list before its bitmaps are recycled, so the list stops
     * binding rows with it. After release the forwarder ignores clicks until reloadAdapter builds
     * a new adapter.
     */
    public void release() {
        if (adapter != null) {
            listView.setAdapter(null);
            adapter.clearHolders();
        }

        adapter = null;
    }

    // Key events are never consumed by this view.
    @Override
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public interface OnNewBgItemClickListener {
        void onBgItemClick(PCMRes res, int resId);
    }
}
