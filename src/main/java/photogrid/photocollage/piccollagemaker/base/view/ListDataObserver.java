/*
 * Reacts to adapter notifications for a HorizontalListView. A change marks dataChanged, and an
 * invalidation resets the list instead. Both clear hasNotified and the pressed state, then redraw
 * and relayout.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.database.DataSetObserver;

class ListDataObserver extends DataSetObserver {

    final HorizontalListView listView;

    ListDataObserver(HorizontalListView listView){
        this.listView = listView;
    }
    @Override
    public void onChanged() {
        listView.dataChanged = true;
        listView.hasNotified = false;
        listView.clearPressedState();
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        listView.hasNotified = false;
        listView.clearPressedState();
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }

}
