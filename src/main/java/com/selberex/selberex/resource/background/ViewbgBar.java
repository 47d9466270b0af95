/*
 * A background picker: a horizontal strip of background groups above a ViewPager of pages for the
 * chosen group. The constructor inflates the layout, loads the online background folder and builds
 * the group strip from a BackgroundResourceProvider. It then shows group 0's pages. Tapping a
 * group highlights it and replaces the pager adapter with a new StickerPagerAdapter for that
 * position. Picking an item on a page reaches OnBackgroundClickListener.onBackgroundSelected with
 * an empty texture name. The context must be a BaseActivity, because its fragment manager feeds
 * the pager adapter.
 */
package com.selberex.selberex.resource.background;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.lib.core.ui.activity.BaseActivity;
import photogrid.photocollage.common.lib.online.store.material.data.OnlineResourceHelper;
import photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.activity.OnlineBgConstants;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider.ResProvider;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.widget.ResourceGridAdapter;
import photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator.PCMUnderlinePageIndicator;
import photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator.PageIndicator;

import com.selberex.selberex.MemoryClassUtil;

public class ViewbgBar extends FrameLayout implements
        AdapterView.OnItemClickListener {
    private HorizontalListView groupList;
    ViewPager viewPager;
    PageIndicator pageIndicator;
    View nextGroupButton;
    View prevGroupButton;
    ResourceGridAdapter groupListAdapter;
    StickerPagerAdapter stickerAdapter;
    OnBackgroundClickListener listener;
    BackgroundResourceProvider backgroundGroupAdapter;
    boolean premium = false;

    /**
     * An inner class, so it reads the current listener when a selection happens. The position is
     * ignored and the texture name is always empty.
     */
    public class ResourceSelectionForwarder implements
            ResourceSelectionListener.OnSelectListener {
        @Override
        public void onSelect(PCMRes res, int position) {
            if (listener != null) {
                listener.onBackgroundSelected(res, "");
            }
        }
    }

    public ViewbgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(R.layout.dc, this, true);
        premium = MemoryClassUtil.isHighResDevice(getContext());

        viewPager = (ViewPager) findViewById(R.id.lw);
        pageIndicator = (PCMUnderlinePageIndicator)findViewById(R.id.hu);
        OnlineResourceHelper.load(getContext(), OnlineBgConstants.bgFolder);
        // Mode 0 puts the three built-in entries before the online group icons. Building the
        // provider also resets the static page counts that getGroupSize returns.
        backgroundGroupAdapter = new BackgroundResourceProvider(context, 0, OnlineResourceHelper.list(OnlineBgConstants.bgFolder));
        groupList = (HorizontalListView)findViewById(R.id.fk);
        groupList.setOnItemClickListener(this);

        prevGroupButton = findViewById(R.id.s2);
        prevGroupButton.setOnClickListener(new PrevGroupClickListener(this));

        findViewById(R.id.gb).setOnClickListener(
                new PrevBackgroundClickListener(this));

        nextGroupButton = findViewById(R.id.s3);
        nextGroupButton.setOnClickListener(new NextGroupClickListener(this));

        findViewById(R.id.gc).setOnClickListener(
                new NextBackgroundClickListener(this));


        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        if (OnlineResourceHelper.exists(OnlineBgConstants.bgFolder)) {
            findViewById(R.id.gd).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.gd).setVisibility(View.INVISIBLE);
        }

        // This must follow the findViewById calls above, because both steps use groupList,
        // viewPager and pageIndicator.
        setStickerGroupAdapter(backgroundGroupAdapter);
        setStickerAdapter(0);
    }

    /**
     * Throws ClassCastException when the view's context is not a BaseActivity.
     */
    private BaseActivity getMyContext() {
        return (BaseActivity) this.getContext();
    }

    /**
     * Before creating the replacement, it detaches the selection listener from the old adapter and
     * releases it, so the old pages stop forwarding selections. The new adapter is built for the
     * given group index.
     */
    private void setStickerAdapter(int group) {
        if (stickerAdapter != null) {
            this.stickerAdapter.setSelectionListener(null);
            this.stickerAdapter.release();
            this.stickerAdapter = null;
        }
        this.stickerAdapter = new StickerPagerAdapter(this.getMyContext().
                getSupportFragmentManager(), getMyContext(), group);
        stickerAdapter.setSelectionListener(new ResourceSelectionForwarder
                ());
        this.viewPager.setAdapter(stickerAdapter);
        // The indicator is rebound to the pager after each adapter swap, moved to page 0 and
        // refreshed so it reflects the new adapter's pages.
        this.pageIndicator.setViewPager(viewPager);
        pageIndicator.setCurrentItem(0);
        pageIndicator.notifyDataSetChanged();
    }

    /**
     * Builds the group strip only once. While groupListAdapter is non-null, later calls are
     * ignored whatever provider they pass. It copies every provider entry into an array in index
     * order.
     */
    private void setStickerGroupAdapter(ResProvider provider) {
        if (this.groupListAdapter == null) {
            final int count = provider.getCount();
            PCMRes[] res = new PCMRes[count];
            for (int i = 0; i < count; i++) {
                res[i] = provider.getRes(i);
            }
            this.groupListAdapter = new ResourceGridAdapter(getContext(), res);
            groupListAdapter.setItemSize(50, 50, 42);
            this.groupList.setAdapter(groupListAdapter);
            this.groupList.setOnItemClickListener(this);
        }
    }

    /**
     * The tapped position is used directly as the group index. For example, position 2 builds the
     * pager for group 2. The cast relies on the strip still holding the ResourceGridAdapter set in
     * setStickerGroupAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ((ResourceGridAdapter)this.groupList.getAdapter()).setSelectedPosition
                (position);
        setStickerAdapter(position);
    }

    /**
     * With a null listener, selections are ignored.
     */
    public void setBgOnClickListener(OnBackgroundClickListener listener) {
        this.listener = listener;
    }

    /**
     * Of these callbacks, only onBackgroundSelected is invoked by the code here.
     */
    public interface OnBackgroundClickListener {
        void onDismiss();

        void onBackgroundSelected(PCMRes res_path, String textureName);

        void onShow();
    }

}
