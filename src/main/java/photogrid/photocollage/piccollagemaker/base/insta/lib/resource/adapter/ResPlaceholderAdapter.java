/*
 * BaseAdapter whose methods each execute throw null, which throws NullPointerException, so any
 * call a list view makes on it ends in that exception.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ResPlaceholderAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object getItem(int position) {
        throw null;
    }

    @Override
    public long getItemId(int position) {
        throw null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        throw null;
    }
}
