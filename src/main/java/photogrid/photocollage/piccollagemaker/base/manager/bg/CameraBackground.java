/*
 * A background entry that shows one fixed icon, loaded by Glide with center-crop into the given
 * View. bindPreview and bindImage build the same request and differ only in their target class.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CameraBackground extends BackgroundItem {
    private String iconUrl;

    public CameraBackground(String icon) {
        this.iconUrl = icon;
    }

    @Override
    public void bindPreview(View view, int width, int height, Bitmap bitmap) {
        RequestOptions options = new RequestOptions();
        options = options.centerCrop();

        // The override applies only when both sides are positive; a zero or negative side leaves
        // the request unsized.
        if (width > 0 && height > 0) {
            options = (RequestOptions) options.override(width, height);
        }

        // The target sets the drawable only on an ImageView; other views stay unchanged.
        Glide.with(view.getContext())
                .load(this.iconUrl)
                .apply(options)
                .into(new PreviewDrawableTarget(this, view));
    }


    @Override
    public void bindImage(View view, int width, int height, Bitmap bitmap) {
        RequestOptions options = new RequestOptions();
        options = options.centerCrop();

        if (width > 0 && height > 0) {
            options = (RequestOptions) options.override(width, height);
        }

        Glide.with(view.getContext())
                .load(this.iconUrl)
                .apply(options)
                .into(new ImageDrawableTarget(this, view));
    }

    /**
     * Affects only later bind calls; requests already started keep the URL they were given.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
