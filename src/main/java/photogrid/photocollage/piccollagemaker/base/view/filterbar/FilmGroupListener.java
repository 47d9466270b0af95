package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.view.View;

/**
 * Opening the Film group closes the others and lists its filters.
 */
class FilmGroupListener implements ExpandableLayout.OnExpandableLayoutListener {
    final SquareUILidowFilterView view;

    FilmGroupListener(SquareUILidowFilterView view) {
        this.view = view;
    }

    private int index() {
        return view.filterIndexes.get("Film");
    }

    @Override
    public void onExpandStart() {
        view.onPageChanged(index());
        view.currentFilterKey = "Film";
        view.loadFilterList(index());
        view.closeButton.setVisibility(View.VISIBLE);
        view.lastIndex = index();
    }

    @Override
    public void onExpanding() {
        view.scrollToIndex(index());
    }

    @Override
    public void onExpandEnd() {
    }

    @Override
    public void onCollapseStart() {
        view.closeButton.setVisibility(View.INVISIBLE);
    }
}
