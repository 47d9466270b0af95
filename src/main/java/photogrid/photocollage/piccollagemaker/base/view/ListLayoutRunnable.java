/*
 * Runnable whose only action is to request a new layout of the given HorizontalListView.
 */
package photogrid.photocollage.piccollagemaker.base.view;

class ListLayoutRunnable implements Runnable{
    final HorizontalListView listView;
    ListLayoutRunnable(HorizontalListView listView){
        this.listView = listView;
    }
    @Override
    public void run() {
        listView.requestLayout();
    }
}
