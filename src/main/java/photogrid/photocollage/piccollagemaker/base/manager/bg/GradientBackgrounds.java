/*
 * Builds the list of gradient backgrounds offered to the user: a header entry that shows an asset
 * image, followed by ten two-colour linear gradients. createGradient makes each gradient by
 * resolving two colour resources through the application's Resources, converting the orientation
 * enum to the integer index GradientBackground uses and setting the gradient type. Every entry
 * then gets an id from BackgroundItemUtil.assignId before it is added, so the list order is also
 * the order in which ids are assigned. The application instance must already exist, since
 * createGradient reads resources from it.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;

public class GradientBackgrounds {

    /**
     * Returns a new list of 11 items on each call; every gradient here uses BL_TR and
     * LINEAR_GRADIENT.
     */
    public static List<GradientBackground> createGradientBackgrounds() {
        List<GradientBackground> result = new ArrayList<>();

        GradientBackground c0 = new GradientBackground();
        BackgroundItemUtil.assignId(c0);
        // The header entry has no colours set and keeps the constructor's two zero slots; its
        // asset image is what ImageView targets show.
        c0.setHeader(true);
        c0.setUrls("file:///android_asset/common_bg/headerGroupicon/bg_select_gradient.png", "file:///android_asset/common_bg/headerGroupicon/bg_select_gradient.png");
        result.add(c0);

        GradientBackground s0 = createGradient("gradient1", R.color.ek, R.color.el, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s0);
        result.add(s0);

        GradientBackground s1 = createGradient("gradient2", R.color.f6, R.color.f7, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s1);
        result.add(s1);

        GradientBackground s2 = createGradient("gradient3", R.color.fa, R.color.f_, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s2);
        result.add(s2);

        GradientBackground s3 = createGradient("gradient4", R.color.fb, R.color.fc, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s3);
        result.add(s3);

        GradientBackground s4 = createGradient("gradient5", R.color.fe, R.color.fd, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s4);
        result.add(s4);

        GradientBackground s5 = createGradient("gradient6", R.color.ff, R.color.fg, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s5);
        result.add(s5);

        GradientBackground s6 = createGradient("gradient7", R.color.fh, R.color.fi, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s6);
        result.add(s6);

        GradientBackground s7 = createGradient("gradient8", R.color.fk, R.color.fj, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s7);
        result.add(s7);

        GradientBackground s8 = createGradient("gradient9", R.color.fl, R.color.fm, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s8);
        result.add(s8);

        GradientBackground s9 = createGradient("gradient10", R.color.e2, R.color.e1, GradientManager.OrientationType.BL_TR, GradientDrawable.LINEAR_GRADIENT);
        BackgroundItemUtil.assignId(s9);
        result.add(s9);
        return result;
    }

    /**
     * start and end are colour resource ids, not colour values; they become colors[0] and
     * colors[1], the gradient's first and last colours, and the same orientation index is stored
     * as both orientation and end orientation.
     */
    protected static GradientBackground createGradient(String name, int start, int end, GradientManager.OrientationType orientation, int shape) {

        int[] colors = new int[2];
        // A resource id that does not exist makes getColor throw Resources.NotFoundException.
        colors[0] = PicCollageMakerApplication.getInstance().getResources().getColor(start);
        colors[1] = PicCollageMakerApplication.getInstance().getResources().getColor(end);
        GradientBackground gradientBackground = new GradientBackground();
        gradientBackground.setColors(colors);
        gradientBackground.setOrientation(toOrientationIndex(orientation));
        gradientBackground.setEndOrientation(toOrientationIndex(orientation));
        gradientBackground.setGradientType(shape);
        return gradientBackground;
    }

    /**
     * Produces the index that GradientBackground.buildDrawable switches on, so the two mappings
     * must stay in the same order: BL_TR becomes 4, which buildDrawable turns back into
     * Orientation.BL_TR. A null or unmatched value falls through to 0, which is drawn as TR_BL.
     */
    private static int toOrientationIndex(GradientManager.OrientationType orientation) {
        int result = 0;
        if (orientation == GradientManager.OrientationType.TR_BL) {
            result = 0;
        } else if (orientation == GradientManager.OrientationType.TOP_BOTTOM) {
            result = 1;
        } else if (orientation == GradientManager.OrientationType.TL_BR) {
            result = 2;
        } else if (orientation == GradientManager.OrientationType.LEFT_RIGHT) {
            result = 3;
        } else if (orientation == GradientManager.OrientationType.BL_TR) {
            result = 4;
        } else if (orientation == GradientManager.OrientationType.BOTTOM_TOP) {
            result = 5;
        } else if (orientation == GradientManager.OrientationType.BR_TL) {
            result = 6;
        } else if (orientation == GradientManager.OrientationType.RIGHT_LEFT) {
            result = 7;
        }
        return result;
    }
}
