/*
 * Pager adapter that shows the backgrounds of one group as pages of five-column grids, ten to a
 * page. The constructor fills the list only for groups 3 and up. It maps group g to the (g-3)th
 * online background folder and turns every file whose name is all digits into a cached
 * BackgroundResource. The page count comes separately from BackgroundResourceProvider. Each page
 * builds a grid over its slice of the list and reports taps to the selection listener with the
 * index across all pages.
 */
package com.selberex.selberex.resource.background;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.common.lib.online.store.material.data.OnlineResource;
import photogrid.photocollage.common.lib.online.store.material.data.OnlineResourceHelper;
import photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.activity.OnlineBgConstants;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.widget.ResourceGridAdapter;

/**
 * The backgrounds of one group, ten to a page. The three built-in groups come first; a downloaded
 * group's backgrounds are the numbered files of its folder.
 */
public class StickerPagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 10;
    private final Context context;
    private final List<PCMRes> backgrounds = new ArrayList<>();
    /**
     * Page count from BackgroundResourceProvider, not worked out from backgrounds.size(); a page
     * past the end of the list gets an empty slice.
     */
    private final int pageCount;
    private ResourceSelectionListener.OnSelectListener selectionListener;

    public StickerPagerAdapter(FragmentManager fragmentManager, Context context, int group) {
        this.context = context;
        this.pageCount = BackgroundResourceProvider.getGroupSize(group);
        List<OnlineResource> online = OnlineResourceHelper.list(OnlineBgConstants.bgFolder);
        // Both bounds are checked, so a built-in group 0 to 2, or a group number beyond the
        // downloaded folders, leaves the list empty instead of throwing.
        if (group >= 3 && group - 3 < online.size()) {
            // File.list returns null for a missing or unreadable folder; the loop condition treats
            // that as having no files.
            String[] names = new File(online.get(group - 3).getFolderPath()).list();
            for (int i = 0; names != null && i < names.length; i++) {
                // Only names made wholly of digits are kept, e.g. "12" is kept but "12.png" and
                // "icon" are skipped; the order is whatever File.list returns, not numeric.
                if (names[i].matches("\\d+")) {
                    BackgroundResource res = new BackgroundResource();
                    res.setContext(context);
                    res.setName(names[i]);
                    res.setAssetPath(online.get(group - 3).getFolderPath() + "/" + names[i]);
                    res.setLocationType(PCMRes.LocationType.CACHE);
                    backgrounds.add(res);
                }
            }
        }
    }

    public void setSelectionListener(ResourceSelectionListener.OnSelectListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Empties the backgrounds list without changing the page count, so pages built afterwards get
     * empty grids.
     */
    public void release() {
        backgrounds.clear();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int page) {
        // Both ends are clamped to the list size. With 23 items, page 2 covers 20 to 23, and page
        // 3 covers 23 to 23, which is empty rather than an error.
        final List<PCMRes> items = backgrounds.subList(Math.min(page * PAGE_SIZE, backgrounds.size()),
                Math.min((page + 1) * PAGE_SIZE, backgrounds.size()));
        GridView grid = new GridView(context);
        grid.setNumColumns(5);
        // The grid adapter gets an array copy of the slice, while the click handler below reads
        // the sublist itself.
        ResourceGridAdapter adapter = new ResourceGridAdapter(context, items.toArray(new PCMRes[0]));
        adapter.setItemSize(60, 60, 50);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectionListener != null) {
                    // The grid position becomes an index across all pages, e.g. item 4 on page 2
                    // reports 2 * 10 + 4 = 24.
                    selectionListener.onSelect(items.get(position), page * PAGE_SIZE + position);
                }
            }
        });
        container.addView(grid);
        // The grid itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem removes the object as a view.
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
