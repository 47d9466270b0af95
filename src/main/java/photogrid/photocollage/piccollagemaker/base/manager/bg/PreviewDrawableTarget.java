/*
 * Glide target used by CameraBackground.bindPreview: when loading finishes, the drawable is set on
 * the view if it is an ImageView, and other view types are left untouched.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PreviewDrawableTarget extends SimpleTarget<Drawable> {
    final View view;
    final CameraBackground background;

    PreviewDrawableTarget(CameraBackground background, View view) {
        this.background = background;
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Called by Glide on the main thread, so setting the drawable directly is allowed.
        if (view instanceof ImageView) {
            ((ImageView)view).setImageDrawable(resource);
        }
    }
}
