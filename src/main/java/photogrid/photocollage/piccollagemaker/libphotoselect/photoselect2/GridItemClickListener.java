/*
 * Opens a photo folder from the activity's folder list. The tapped row's photo group goes into the
 * activity's preview fragment, which is created and added on first use and afterwards reset,
 * refilled and shown. The title then becomes the folder name and the list is hidden;
 * PhotoSelectActivity's back-key handling reverses this. All state read and written here lives in
 * package-visible fields of PhotoSelectActivity.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

class GridItemClickListener implements AdapterView.OnItemClickListener {
  final PhotoSelectActivity activity;
  GridItemClickListener(PhotoSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    PhotoPreviewFragment f = activity.previewFragment;
    // The adapter's item at a row is that folder's photo list; the cast is unchecked.
    List<PCMImageMediaItem> photoListItem = (List<PCMImageMediaItem>) activity.adapter.getItem(position);
    if (activity.previewFragment == null) {

      activity.previewFragment = PhotoPreviewFragment.newInstance(activity.photoColumn, activity.adType, activity.photoRowCount);


      activity.previewFragment.setSelectable(false);
      activity.previewFragment.setContext(activity);

      activity.previewFragment.setListener(activity);

      activity.previewFragment.setAdView(activity.adView);

      activity.previewFragment.setPhotoItems(photoListItem, false);


      activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.d2, activity.previewFragment)
        .commitAllowingStateLoss();
    } else {

      // Reuses the existing fragment instead of adding another, so this listener attaches at most
      // one preview fragment.
      activity.previewFragment.reset();

      activity.previewFragment.setContext(activity);

      activity.previewFragment.setPhotoItems(photoListItem, true);


      FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
      // f was captured before the branch; here it equals activity.previewFragment, since that
      // field was non-null.
      t.show(f);
      t.commitAllowingStateLoss();
    }

    /* show pager view */
    String folderName = activity.adapter.getFolderName(position);
    activity.titleText.setText(folderName);
    // onKeyDown checks this visibility to decide whether back closes the activity or returns from
    // the preview.
    activity.listView.setVisibility(View.INVISIBLE);
  }
}
