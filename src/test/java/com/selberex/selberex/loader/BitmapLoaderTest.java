/*
 * Checks that BitmapLoader decodes one image from a content URI and one from a file URI, and
 * scales both down toward a 300 px bound while keeping their 2:1 shape. It also checks that the
 * Callback gets onStart before onLoaded, and that onLoaded runs on the main looper. The same
 * 800×400 PNG bytes back both sources, so both results must pass the same size checks. The test
 * polls the main looper because onLoaded only arrives when that looper is idled.
 */
package com.selberex.selberex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {

    @Test
    public void contentAndFileUrisLoadScaledOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 800 by 400 source is exactly 2:1, which the height check at the end relies on.
        Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        Uri content = Uri.parse("content://media/external/images/media/1");
        // The supplier builds a new stream for each open, so every read of the content URI starts
        // from the first byte.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(content,
                () -> new ByteArrayInputStream(png.toByteArray()));

        final List<String> events = new ArrayList<>();
        final List<Bitmap> loaded = new ArrayList<>();
        BitmapLoader.load(context, Arrays.asList(content, Uri.fromFile(file)), 300, new BitmapLoader.Callback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onLoaded(List<Bitmap> bitmaps) {
                events.add(Looper.myLooper() == Looper.getMainLooper() ? "loaded on main" : "loaded elsewhere");
                loaded.addAll(bitmaps);
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        // Loading is asynchronous, so the test sleeps 20 ms and idles the main looper up to 100
        // times, about 2 s in all. It stops as soon as onLoaded has added bitmaps.
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[start, loaded on main]", events.toString());
        assertEquals(2, loaded.size());
        for (Bitmap bitmap : loaded) {
            // Scaling 800 px toward 300 accepts any width above 150 and up to 300, so the
            // full-size 800 px would fail.
            assertTrue(bitmap.getWidth() <= 300 && bitmap.getWidth() > 150);
            // Integer halving of the width must equal the height, so the 2:1 ratio survives
            // scaling; for example, width 200 needs height 100.
            assertEquals(bitmap.getWidth() / 2, bitmap.getHeight());
        }
    }
}
