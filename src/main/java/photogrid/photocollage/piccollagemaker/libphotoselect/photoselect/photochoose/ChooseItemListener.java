/*
 * Passes a photo tapped in the pager adapter to the activity's choose bar. It then updates the
 * selected-count text and shows either the bar or the empty view, depending on whether anything is
 * selected. It reads and writes the activity's package-private fields directly.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import android.view.View;
import android.widget.Toast;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.adapter.PhotoChoosePagerAdapter;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

class ChooseItemListener implements PhotoChoosePagerAdapter.OnItemClickListener {
    final CollagePhotoChooseActivity activity;

    ChooseItemListener(CollagePhotoChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(StarImageMediaItem item, View view) {
        this.activity.chooseBar.addItem(item);
        this.activity.selectedCountView.setText("" + this.activity.chooseBar.getItemCount());
        if (this.activity.chooseBar.getItemCount() > 0) {
            this.activity.emptyView.setVisibility(View.INVISIBLE);
            this.activity.chooseBar.setVisibility(View.VISIBLE);
            this.activity.selectedBarView.setVisibility(View.VISIBLE);
        } else {
            this.activity.emptyView.setVisibility(View.VISIBLE);
            this.activity.chooseBar.setVisibility(View.INVISIBLE);
            this.activity.selectedBarView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onMaxSelected() {
        // Builds the limit message from string resource fx with the activity's current maxPhotos,
        // which onCreate sets to 9 or 15.
        String toastText = String.format(activity.getResources().getString(R.string.fx), activity.maxPhotos);
        Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
    }
}
