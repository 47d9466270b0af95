/*
 * Tests build every GPU preset from the shipped assets and look inside some of the built filter
 * groups. They check that curve and lookup assets load, and that the GPU loaders tolerate a
 * missing file while the CPU curve loader does not. Two asynchronous filter runs are checked too:
 * the test polls the main looper until each callback arrives, and records the bitmap and the
 * looper it ran on.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photogrid.photocollage.lib.core.filter.image.res.FilterParams;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve.CurveFileLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve.CurveTable;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.FilterFactory;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.FilterLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.view.BitmapFilterJob;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.GpuFilterProcessor;

@RunWith(RobolectricTestRunner.class)
public class GpuFiltersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyPresetBuildsFromTheShippedAssets() {
        // Every enum value must yield a non-null filter; the type name is the failure message, so
        // a failing preset is named in the report.
        for (GPUFilterType type : GPUFilterType.values()) {
            assertNotNull(type.name(), FilterFactory.createFilter(context, type));
        }
    }

    @Test
    public void presetsBuildTheirOwnFilters() throws Exception {
        GPUImageFilterGroup f50 = (GPUImageFilterGroup) FilterFactory.createFilter(context, GPUFilterType.F50);
        // F50 is expected to be a group whose first filter is a tone curve.
        assertTrue(f50.getFilters().get(0) instanceof GPUImageToneCurveFilter);

        GPUImageFilterGroup lomo26 = (GPUImageFilterGroup) FilterFactory.createFilter(context, GPUFilterType.LOMO26);
        // highlights is a private field of the library's colour-balance filter, so it is read
        // through reflection; its third element must be exactly 0.175, since the delta is 0.
        Field highlights = GPUImageColorBalanceFilter.class.getDeclaredField("highlights");
        highlights.setAccessible(true);
        assertEquals(0.175f, ((float[]) highlights.get(lomo26.getFilters().get(0)))[2], 0f);
    }

    @Test
    public void curveAndLookupAssetsAreReadAndAMissingOneIsSkipped() {
        CurveTable[] curves = CurveFileLoader.load(context.getResources(), "filter/curves/acv/Toaster.acv");
        // The Toaster curve file yields three tables, and entry 128 of the first maps 128 to
        // itself.
        assertEquals(3, curves.length);
        assertEquals(128, curves[0].table()[128]);

        // A lookup asset becomes a two-input filter whose second input is a 512x512 bitmap.
        Bitmap lut = ((GPUImageTwoInputFilter) FilterLoader.loadMap(context, "filter/Dat/HDR.dat")).getBitmap();
        assertEquals(512, lut.getWidth());
        assertEquals(512, lut.getHeight());

        // A missing lookup file still yields a filter, only without a bitmap, and a missing curve
        // file still yields a GPU curve filter, whereas the CPU loader must reject the same path.
        assertNull(((GPUImageTwoInputFilter) FilterLoader.loadMap(context, "filter/Dat/none.dat")).getBitmap());
        assertNotNull(FilterLoader.loadCurve(context, "filter/none.acv"));
        try {
            CurveFileLoader.load(context.getResources(), "filter/none.acv");
            // Reached only if load did not throw; an AssertionError is not an
            // IllegalArgumentException, so it escapes the catch below and fails the test.
            throw new AssertionError("a missing CPU curve must fail");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aGpuRunDeliversABitmapOfTheSourceSizeOnTheMainLooper() throws Exception {
        Bitmap source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        final List<Bitmap> results = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();
        // LOMO1 at strength 60 runs off the test thread; the callback records the bitmap and
        // whether it arrived on the main looper.
        GpuFilterProcessor.applyFilter(context, source, GPUFilterType.LOMO1, 60, bitmap -> {
            results.add(bitmap);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        // Polls up to 100 times at 20 ms, about two seconds, and idles the main looper each round
        // so results posted from a worker thread get delivered; it stops as soon as one result
        // arrives.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertTrue(onMain.get(0));
        assertEquals(30, results.get(0).getWidth());
        assertEquals(20, results.get(0).getHeight());

        // A default FilterParams with null arguments is expected to make the job fail, and a
        // failed job must still call back on the main looper.
        BitmapFilterJob.start(context, source, new FilterParams(), 1f, null, null, bitmap -> {
            results.add(bitmap);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Index 1 is this second job's result because the first run delivered exactly one; it must
        // be the very source bitmap, not a copy.
        assertSame("a failed filter job hands back its source", source, results.get(1));
        assertTrue(onMain.get(1));
    }
}
