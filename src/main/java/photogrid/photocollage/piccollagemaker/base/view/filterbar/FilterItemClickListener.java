/*
 * Looks up the tapped position's resource in the view's thumbnail adapter and reports it, with its
 * position and name, to the view's listener. When no listener is set, the lookup still runs but
 * the tap has no effect.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;
import android.widget.AdapterView;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A tap on a thumbnail chooses its filter.
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final SquareUILidowFilterView view;
    final String likedString;

    FilterItemClickListener(SquareUILidowFilterView view, String likedString) {
        this.view = view;
        this.likedString = likedString;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        PCMRes res = view.thumbnailAdapter.getRes(position);
        if (view.listener != null) {
            view.listener.onFilterSelected(res, position, res.getName());
        }
    }
}
