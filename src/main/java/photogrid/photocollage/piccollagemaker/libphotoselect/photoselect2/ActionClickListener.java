/*
 * Forwards any tap to the owning PhotoSelectActivity, which runs the action of its chooseBar
 * through performAction.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.view.View;

class ActionClickListener implements View.OnClickListener{
    final PhotoSelectActivity owner;

    ActionClickListener(PhotoSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.chooseBar.performAction();
    }
}
