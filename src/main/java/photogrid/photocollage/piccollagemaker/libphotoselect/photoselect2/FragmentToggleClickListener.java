/*
 * Back-style click handler: while the photo list is visible it closes the activity; otherwise, if
 * the preview fragment is showing, it resets and reloads that fragment, hides it in a transaction,
 * sets the title from a string resource and shows the list again.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import photogird.photocollage.piccollagemaker.R;

class FragmentToggleClickListener implements View.OnClickListener{
    final PhotoSelectActivity owner;

    FragmentToggleClickListener(PhotoSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if(owner.listView.getVisibility() == View.VISIBLE){
            owner.closeActivity();
        }else{
            // When both the list and the preview fragment are hidden, the click does nothing.
            if(owner.previewFragment.isHidden() == false) {
                owner.titleText.setText(owner.getResources().getString(R.string.cu));
                FragmentTransaction transaction = owner.getSupportFragmentManager().beginTransaction();
                owner.previewFragment.reset();
                owner.previewFragment.reload(owner);
                transaction.hide(owner.previewFragment);
                // commitAllowingStateLoss lets the hide go through even after the activity has
                // saved its state, so the click works at any point in the lifecycle.
                transaction.commitAllowingStateLoss();
                owner.listView.setVisibility(View.VISIBLE);
            }
        }
    }
}
