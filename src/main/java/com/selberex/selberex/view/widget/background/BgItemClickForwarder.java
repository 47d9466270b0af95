/*
 * Turns a click on a list item into onBgItemClick on the background view's listener, passing the
 * resource at that position and the position itself.
 */
package com.selberex.selberex.view.widget.background;

import android.view.View;
import android.widget.AdapterView;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

class BgItemClickForwarder implements AdapterView.OnItemClickListener {
    final CollageBackgroundView backgroundView;

    BgItemClickForwarder(CollageBackgroundView view) {
        backgroundView = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are dropped while no listener is set or after release has cleared the adapter.
        if (backgroundView.listener == null || backgroundView.adapter == null) {
            return;
        }

        PCMRes res = (PCMRes) backgroundView.adapter.getItem(position);
        backgroundView.listener.onBgItemClick(res, position);
    }
}
