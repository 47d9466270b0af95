/*
 * A tap on the overlay shown behind the enlarged preview on the share screen shrinks the preview
 * back through hidePreview.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.view.View;

class OverlayHideClickListener implements View.OnClickListener {
    final ShareActivity activity;

    OverlayHideClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.hidePreview();
    }
}
