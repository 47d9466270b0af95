/*
 * Describes a two-colour gradient by an orientation index, a gradient type and a colour array, and
 * turns it into a GradientDrawable on demand. The factory sets colours, orientation and type
 * through setters before binding. Each bind call builds a new drawable from the current fields, so
 * later setter calls affect only later binds. bindPreview and bindImage each prefer their own URL
 * for an ImageView and otherwise show the built gradient, as image content for an ImageView or as
 * the background of any other view.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GradientBackground extends BackgroundItem {

    public void setUrls(String previewUrl, String imageUrl) {
        this.previewUrl = previewUrl;
        this.imageUrl = imageUrl;
    }

    private String previewUrl;

    private String imageUrl;

    /**
     * Defaults are a linear type, index 0 (top-right to bottom-left) and two zero colour slots
     * until setColors replaces the array.
     */
    public GradientBackground() {
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        orientation = 0;
        endOrientation = 0;
        colors = new int[2];
    }

    @Override
    public void bindPreview(View content, int width, int height, Bitmap largeBitmap) {
        if (content == null) {
            return;
        }
        // A non-empty previewUrl replaces the gradient for ImageView previews only; other views
        // always get the built gradient.
        if (content instanceof ImageView && !TextUtils.isEmpty(previewUrl)) {
            Glide.with(content.getContext())
                    .load(this.previewUrl)
                    .into((ImageView) content);
        } else {
            GradientDrawable buildDrawable = buildDrawable();
            if (content instanceof ImageView) {
                ((ImageView) content).setImageDrawable(buildDrawable);
            } else {
                content.setBackground(buildDrawable);
            }
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setEndOrientation(int orientation) {
        this.endOrientation = orientation;
    }

    /**
     * Maps index 0 to 7 onto GradientDrawable.Orientation in the same order
     * GradientBackgrounds.toOrientationIndex produces, so index 4 yields BL_TR; any other value
     * keeps the TR_BL default.
     */
    public GradientDrawable buildDrawable() {

        GradientDrawable.Orientation orientation1 = GradientDrawable.Orientation.TR_BL;

        switch (this.orientation) {
            case 0:
                orientation1 = GradientDrawable.Orientation.TR_BL;
                break;
            case 1:
                orientation1 = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 2:
                orientation1 = GradientDrawable.Orientation.TL_BR;
                break;
            case 3:
                orientation1 = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                orientation1 = GradientDrawable.Orientation.BL_TR;
                break;
            case 5:
                orientation1 = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 6:
                orientation1 = GradientDrawable.Orientation.BR_TL;
                break;
            case 7:
                orientation1 = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
        }
        // colors is passed as stored, so the drawable uses whatever array setColors last received.
        GradientDrawable gradientDrawable = new GradientDrawable(orientation1, colors);
        gradientDrawable.setGradientType(gradientType);
        return gradientDrawable;
    }

    @Override
    public void bindImage(View content, int width, int height, Bitmap largeBitmap) {
        if (content == null) {
            return;
        }
        // Same choice as bindPreview but keyed on imageUrl, so an item may show a URL image in one
        // mode and the gradient in the other.
        if (content instanceof ImageView && !TextUtils.isEmpty(imageUrl)) {
            Glide.with(content.getContext())
                    .load(this.imageUrl)
                    .into((ImageView) content);
        } else {
            GradientDrawable buildDrawable = buildDrawable();
            if (content instanceof ImageView) {
                ((ImageView) content).setImageDrawable(buildDrawable);
            } else {
                content.setBackground(buildDrawable);
            }
        }
    }

    /**
     * Takes GradientDrawable's type constants, which buildDrawable applies through
     * setGradientType.
     */
    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    int gradientType;

    /**
     * Keeps the caller's array reference, so later changes to that array show up in drawables
     * built afterwards.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    int orientation;

    int endOrientation;

    int[] colors;

}
