/*
 * Maps each CPUFilterType to one CPU routine and returns that routine's bitmap. Curve presets
 * apply an .acv file under filter/curves/acv/ through CurveApplier. Bokeh and lens presets decode
 * a texture from the assets and blend it over the image with a Porter-Duff mode. The sketch and
 * old-photo presets hand off to their own classes. No state is kept between calls; each call reads
 * its assets afresh.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.BlotKraftFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.ColorPencilFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.MovieSpotFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.OldPaperFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.PaperPencilFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.SpotFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.BitmapBlender;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.CurveApplier;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.util.DropShadow;

/**
 * The CPU versions of the OLD_* presets of FilterFactory, plus blur and shadow. The source is
 * never recycled; NOFILTER returns it as it is.
 */
public class CPUFilterProcessor {

    /**
     * Returns a new bitmap from the chosen routine, or src itself for any unlisted type, so a
     * caller that recycles the result must first check that it is not src. The Context only
     * supplies Resources. A null type throws NullPointerException at the switch.
     */
    public static Bitmap applyFilter(Context context, Bitmap src, CPUFilterType type) {
        Resources res = context.getResources();
        switch (type) {
            // Both blur types run the same CPU blur with radius 12; false asks FastBlur for a new
            // bitmap instead of writing into src.
            case BLUR_FAST:
            case BLUR_RS:
                return FastBlur.blur(src, 12, false);
            case SHADOW:
                // The shadow colour is ARGB opaque black.
                return DropShadow.addShadow(src, 0xFF000000, 10);
            case T7AM:
                // Curve presets differ only in the file name: T7AM reads filter/curves/acv/7AM.acv
                // and BUENOS_AIRES reads Buenos Aires.acv, space included. The asset names must
                // match these strings exactly, case included.
                return curve(res, src, "7AM");
            case Y1974:
                return curve(res, src, "1974");
            case ABSINTH:
                return curve(res, src, "Absinth");
            case BUENOS_AIRES:
                return curve(res, src, "Buenos Aires");
            case DENIM:
                return curve(res, src, "Denim");
            case ROYAL_BLUE:
                return curve(res, src, "Royal Blue");
            case SMOKY:
                return curve(res, src, "Smoky");
            case TOASTER:
                return curve(res, src, "Toaster");
            case B1:
            case B2:
            case B3:
            case B4:
            case B5:
            case B6:
            case B7:
                // The file number comes from enum positions, so B1 to B7 must stay declared in a
                // row in CPUFilterType. B1 gives bokeh1.jpg, and B3, two places later, gives
                // bokeh3.jpg. SCREEN can only lighten the image.
                return texture(res, src, "filter/bokeh/bokeh" + (type.ordinal() - CPUFilterType.B1.ordinal() + 1)
                        + ".jpg", PorterDuff.Mode.SCREEN);
            case B8:
                // B8 alone multiplies, darkening where its texture is dark.
                return texture(res, src, "filter/bokeh/bokeh8.jpg", PorterDuff.Mode.MULTIPLY);
            case SKETCH:
                // These types are handled wholly by their own classes, which receive Resources and
                // src and return the result.
                return PaperPencilFilter.apply(res, src);
            case CLASSICSKETCH:
                return OldPaperFilter.apply(res, src);
            case COLORSKETCH:
                return ColorPencilFilter.apply(res, src);
            case KRAFT:
                return BlotKraftFilter.apply(res, src);
            case OLDPHOTO:
                return SpotFilter.apply(res, src);
            case OLDMOVIE:
                return MovieSpotFilter.apply(res, src);
            case Y1974_SHOT:
                // The _SHOT types multiply a texture from filter/lens/. The file names mostly
                // follow the preset but not always: ABSINTH_SHOT reads absinth02.png and
                // DENIM2_SHOT reads denim02.png.
                return texture(res, src, "filter/lens/1974.png", PorterDuff.Mode.MULTIPLY);
            case ABSINTH_SHOT:
                return texture(res, src, "filter/lens/absinth02.png", PorterDuff.Mode.MULTIPLY);
            case BUENOS_AIRES_SHOT:
                return texture(res, src, "filter/lens/buenos_aires.png", PorterDuff.Mode.MULTIPLY);
            case DENIM_SHOT:
                return texture(res, src, "filter/lens/denim.png", PorterDuff.Mode.MULTIPLY);
            case DENIM2_SHOT:
                return texture(res, src, "filter/lens/denim02.png", PorterDuff.Mode.MULTIPLY);
            case ROYAL_BLUE_SHOT:
                return texture(res, src, "filter/lens/royalblue.png", PorterDuff.Mode.MULTIPLY);
            case SMOKY_SHOT:
                return texture(res, src, "filter/lens/smoky.png", PorterDuff.Mode.MULTIPLY);
            case TOASTER_SHOT:
                return texture(res, src, "filter/lens/toaster.png", PorterDuff.Mode.MULTIPLY);
            default:
                // NOFILTER and every other unlisted type land here and get src back, not a copy.
                return src;
        }
    }

    /**
     * Builds the asset path from the name, so "Smoky" becomes filter/curves/acv/Smoky.acv. The
     * other arguments are the same for every preset.
     */
    private static Bitmap curve(Resources res, Bitmap src, String name) {
        return CurveApplier.applyCurves(res, src, 1, "filter/curves/acv/" + name + ".acv", null, false);
    }

    /**
     * Decodes the texture on every call, with nothing cached. If the asset is missing,
     * AssetBitmapLoader.load gives null, and that null is passed to BitmapBlender as it is.
     */
    private static Bitmap texture(Resources res, Bitmap src, String path, PorterDuff.Mode mode) {
        return BitmapBlender.blend(src, AssetBitmapLoader.load(res, path), mode, false);
    }
}
