/*
 * Shows a solid colour on a view, or in bindImage an optional URL image instead: ImageViews get it
 * as image content and other views as their background. setUrls supplies the URLs, and only
 * imageUrl is read here, by bindImage.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ColorBackground extends BackgroundItem {

    private int color;

    public ColorBackground(int color) {
        this.color = color;
    }

    private String previewUrl;

    private String imageUrl;

    public void setUrls(String previewUrl, String imageUrl) {
        this.previewUrl = previewUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public void bindPreview(View target, int bgWidth, int bgHeight, Bitmap largeBitmap) {
        if (target == null) {
            return;
        }
        // bindPreview never loads a URL, so the preview always shows the plain colour.
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(new ColorDrawable(this.color));
        } else {
            target.setBackground(new ColorDrawable(this.color));
        }
    }

    @Override
    public void bindImage(View content, int width, int height, Bitmap largeBitmap) {
        if (content == null) {
            return;
        }
        // A non-empty imageUrl wins over the colour for ImageViews only; any other view always
        // gets the colour as its background.
        if (content instanceof ImageView && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(content.getContext())
                    .load(this.imageUrl)
                    .into(((ImageView) content));
        } else if (content instanceof ImageView) {
            ((ImageView) content).setImageDrawable(new ColorDrawable(this.color));
        } else {
            content.setBackground(new ColorDrawable(this.color));
        }
    }


}
