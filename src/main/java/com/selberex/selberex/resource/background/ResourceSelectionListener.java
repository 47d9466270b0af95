/*
 * Holder for the pick callback; StickerPagerAdapter calls it with the resource and its index
 * across all pages, not its index within one page.
 */
package com.selberex.selberex.resource.background;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * Hears which resource of a list was picked.
 */
public class ResourceSelectionListener {
    public interface OnSelectListener {
        void onSelect(PCMRes res, int position);
    }
}
