/*
 * Gives each filter group's layout one of these, built with the group's key. filterIndexes maps
 * that key to the group index; the key must be present, since unboxing a missing entry throws.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;

/**
 * Opening a filter group closes the others and lists its filters.
 */
class GroupExpandListener implements ExpandableLayout.OnExpandableLayoutListener {
    final SquareUILidowFilterView view;
    final String key;

    GroupExpandListener(SquareUILidowFilterView view, String key) {
        this.view = view;
        this.key = key;
    }

    private int index() {
        return view.filterIndexes.get(key);
    }

    @Override
    public void onExpandStart() {
        // onPageChanged runs before currentFilterKey and lastIndex move to this group, and
        // lastIndex is set last, so a later close click targets this group.
        view.onPageChanged(index());
        view.currentFilterKey = key;
        view.loadFilterList(index());
        view.closeButton.setVisibility(View.VISIBLE);
        view.lastIndex = index();
    }

    @Override
    public void onExpanding() {
        // Called while the group opens, keeping the bar scrolled to it.
        view.scrollToIndex(index());
    }

    @Override
    public void onExpandEnd() {
    }

    @Override
    public void onCollapseStart() {
        // Only hidden here, so the close button still takes its space in the layout.
        view.closeButton.setVisibility(View.INVISIBLE);
    }
}
