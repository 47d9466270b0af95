/*
 * Creates GPUImage filters and fills them from asset files. Most entry points build the class the
 * caller names by reflection, then load the asset into it. Tone-curve filters get a curve stream,
 * two-input filters get a decoded second texture, and the lookup filter gets a raw stream. Read
 * errors stay inside the private helpers. A class that can't be built surfaces as an
 * IllegalArgumentException carrying the class name.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.mask.OverlayMaskFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone.LutFilter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.tone.ToneCurveMapFilter;

/**
 * Builds filters from the assets under filter/: Photoshop .acv curves, map images, .dat lookup
 * tables and blend textures. A filter whose asset can't be read is returned without its data
 * (an identity curve, or a map with no image) after the trace is printed.
 */
public class FilterLoader {

    /** The filter of a GPUFilterType named as a string. */
    public static GPUImageFilter load(Context context, String name) {
        // valueOf needs the exact constant name, case included. An unknown name throws
        // IllegalArgumentException before FilterFactory is reached.
        return FilterFactory.createFilter(context, GPUFilterType.valueOf(name));
    }

    public static GPUImageFilter loadCurve(Context context, String path) {
        // Uses the plain GPUImage tone-curve class.
        return loadCurve(context, path, GPUImageToneCurveFilter.class);
    }

    /** The curve applied in part: mix 0 leaves the image, 1 applies the whole curve. */
    public static GPUImageFilter loadCurve(Context context, String path, float mix) {
        // Same as the next overload, with OverlayMaskFilter itself as the class.
        return loadCurve(context, path, mix, OverlayMaskFilter.class);
    }

    public static GPUImageFilter loadCurve(Context context, String path, float mix,
            Class<? extends OverlayMaskFilter> cls) {
        // cls must have a public no-argument constructor; mix is set before the curve is read.
        OverlayMaskFilter filter = newInstance(cls);
        filter.setMix(mix);
        readCurve(context, path, filter);
        return filter;
    }

    public static GPUImageFilter loadCurve(Context context, String path,
            Class<? extends GPUImageToneCurveFilter> cls) {
        // The subclass is built the same way, then the curve is read into it.
        GPUImageToneCurveFilter filter = newInstance(cls);
        readCurve(context, path, filter);
        return filter;
    }

    /** A map image applied with a vignette; an empty path leaves the map unset. */
    public static GPUImageFilter loadCurve(Context context, String path, PointF center, float start,
            float end, Class<? extends ToneCurveMapFilter> cls) {
        ToneCurveMapFilter filter;
        try {
            // getConstructor finds only a public constructor taking exactly (PointF, float,
            // float). A class without one, or one whose constructor throws, fails as an
            // IllegalArgumentException carrying the class name.
            filter = cls.getConstructor(PointF.class, float.class, float.class)
                    .newInstance(center, start, end);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
        // A null path throws here.
        if (path.length() > 0) {
            setMap(context, path, filter);
        }
        return filter;
    }

    /** A .dat lookup table. */
    public static GPUImageFilter loadMap(Context context, String path) {
        LutFilter filter = new LutFilter();
        // The stream is closed as soon as setSource returns, so LutFilter has to take what it
        // needs during that call. A missing asset prints its trace and leaves no source set.
        try (InputStream in = context.getAssets().open(path)) {
            filter.setSource(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The format is set even when reading failed.
        filter.setFormat("dat");
        return filter;
    }

    public static GPUImageFilter loadMap(Context context, String path,
            Class<? extends GPUImageTwoInputFilter> cls) {
        GPUImageTwoInputFilter filter = newInstance(cls);
        // The map image is decoded from the asset and handed to the filter as its second input.
        setMap(context, path, filter);
        return filter;
    }

    public static GPUImageFilter loadMap(Context context, Class<? extends GPUImageTwoInputFilter> cls,
            String path) {
        // Delegates to loadMap(context, path, cls) with the same values.
        return loadMap(context, path, cls);
    }

    /** The blend over a texture that leaves the image as it is: clear, or the identity ramp of a map. */
    public static GPUImageFilter loadBlend(Context context, Class<? extends GPUImageTwoInputFilter> cls) {
        GPUImageTwoInputFilter filter = newInstance(cls);
        if (filter instanceof ToneCurveMapFilter) {
            // Pixel x of the 256 by 1 ramp holds grey level x, so pixel 128 is rgb(128, 128, 128).
            Bitmap ramp = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 256; x++) {
                ramp.setPixel(x, 0, Color.rgb(x, x, x));
            }
            filter.setBitmap(ramp);
        } else {
            // Every other two-input filter gets a fully transparent texture.
            filter.setBitmap(solid(Color.TRANSPARENT));
        }
        return filter;
    }

    /** The blend over one colour; its alpha is how much it covers. */
    public static GPUImageFilter loadBlend(Context context, int color,
            Class<? extends GPUImageTwoInputFilter> cls) {
        GPUImageTwoInputFilter filter = newInstance(cls);
        filter.setBitmap(solid(color));
        return filter;
    }

    private static Bitmap solid(int color) {
        // One pixel is enough for a single colour; eraseColor fills it, alpha included.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void readCurve(Context context, String path, GPUImageToneCurveFilter filter) {
        // A missing asset throws FileNotFoundException, an IOException, so it is caught here too.
        // The stream closes after setFromCurveFileInputStream returns.
        try (InputStream in = context.getAssets().open(path)) {
            filter.setFromCurveFileInputStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setMap(Context context, String path, GPUImageTwoInputFilter filter) {
        // Decoding happens inside the try, so the stream is still open while it is read.
        try (InputStream in = context.getAssets().open(path)) {
            filter.setBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            // Needs a public no-argument constructor on a concrete class. Otherwise the
            // ReflectiveOperationException is rethrown unchecked, with the class name as its
            // message.
            return cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }
}
