/*
 * Tests run CPU filters on an 8x8 bitmap filled with rgb(100, 150, 200) and compare its centre
 * pixel (3, 3) against values worked out here. They also check that a bad source or a missing
 * texture leaves the caller's bitmap as it was. Native graphics mode makes getPixel return real
 * pixel data.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.CPUFilterTask;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.CPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.PaperPencilFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.texture.SpotFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CpuFiltersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 150, 200));
        return photo;
    }

    /**
     * Screen blend of one 8-bit channel with integer division, e.g. screen(100, 128) = 255 - 155 *
     * 127 / 255 = 255 - 77 = 178; the result is never darker than either input.
     */
    private static int screen(int a, int b) {
        return 255 - (255 - a) * (255 - b) / 255;
    }

    @Test
    public void aCurvePresetMapsThroughItsCurveFile() {
        Bitmap photo = photo();
        Bitmap result = CPUFilterTask.filter(context, photo, CPUFilterType.TOASTER);
        // The filter must return a new bitmap, not write into the one passed in.
        assertNotSame(photo, result);
        // The expected pixel is the input colour itself, so this preset's curves are expected to
        // map 100, 150 and 200 onto themselves.
        assertEquals(Color.rgb(100, 150, 200), result.getPixel(3, 3));
    }

    @Test
    public void aBokehPresetScreensItsTextureOverThePhoto() {
        // The texture's top-left pixel, read straight from the asset, is used as the blend partner
        // expected for the photo's centre pixel.
        int texture = AssetBitmapLoader.load(context.getResources(), "filter/bokeh/bokeh1.jpg").getPixel(0, 0);
        int pixel = CPUFilterTask.filter(context, photo(), CPUFilterType.B1).getPixel(3, 3);
        // A tolerance of 2 per channel absorbs rounding differences between this integer formula
        // and the filter's own arithmetic.
        assertEquals(screen(100, Color.red(texture)), Color.red(pixel), 2);
        assertEquals(screen(150, Color.green(texture)), Color.green(pixel), 2);
        assertEquals(screen(200, Color.blue(texture)), Color.blue(pixel), 2);
    }

    @Test
    public void aMissingTextureLeavesTheCallersPhotoUsable() {
        Bitmap photo = photo();
        // The first texture path names an asset expected to be absent; both filters must then
        // return without recycling the caller's bitmap.
        PaperPencilFilter.applyWithTextures(context.getResources(), photo, "art/none.jpg", "art/pencil.jpg");
        assertFalse(photo.isRecycled());
        SpotFilter.applyWithTextures(context.getResources(), photo, "art/none.jpg", "art/oldpaper2.jpg");
        assertFalse(photo.isRecycled());
    }

    @Test
    public void noFilterAndABadSourceComeBackAsTheyAre() {
        Bitmap photo = photo();
        // NOFILTER hands back the input unchanged, and a recycled source with a real preset is
        // also handed back as is rather than filtered.
        assertEquals(photo, CPUFilterTask.filter(context, photo, CPUFilterType.NOFILTER));
        photo.recycle();
        assertEquals(photo, CPUFilterTask.filter(context, photo, CPUFilterType.B1));
    }
}
