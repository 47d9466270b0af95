/*
 * Sends each raw touch on a view to a HorizontalListView's gestureDetector.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.view.MotionEvent;
import android.view.View;

// Forwards touch events to the list's gesture detector.
class ListTouchForwarder implements View.OnTouchListener{

    final HorizontalListView listView;

    ListTouchForwarder(HorizontalListView listView){
        this.listView = listView;
    }
    @Override
    public boolean onTouch(View arg0, MotionEvent event)
    {
        // The detector's return value decides consumption; false lets the touched view handle the
        // event normally.
        return listView.gestureDetector.onTouchEvent(event);
    }
}
