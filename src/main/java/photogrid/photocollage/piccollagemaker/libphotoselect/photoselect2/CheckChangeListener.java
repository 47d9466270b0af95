/*
 * Passes each new checked state into setSelectViewVisable, so the cell's mark follows the box both
 * ways: VISIBLE when checked, INVISIBLE when cleared.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.widget.CompoundButton;

/**
 * Marks a cell while its box is checked.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LibPhotoItemView view;

    CheckChangeListener(LibPhotoItemView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.setSelectViewVisable(isChecked);
    }
}
