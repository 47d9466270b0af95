/*
 * Tests lay out a plain 200x100 view inside a real activity and bind background catalog items onto
 * it through bindPreview. Each test then checks the drawable set as the view's background. Items
 * are found by title in the top-level catalog, and their sub-items by index.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundKindsTest {

    private View view;
    private BackgroundItemUtil catalog;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        view = new View(activity);
        // Measuring and laying out with exact specs fixes the view at 200x100 before any binding;
        // the tiled pattern check below expects the view's 200-pixel width.
        root.addView(view, new FrameLayout.LayoutParams(200, 100));
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 100);
        catalog = new BackgroundItemUtil();
    }

    /**
     * Linear search by title; an unknown title throws an AssertionError carrying the title, so a
     * renamed item fails with a clear message.
     */
    private BackgroundItem item(String title) {
        for (BackgroundItem item : catalog.getItems()) {
            if (title.equals(item.getTitle())) {
                return item;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void colourAndGradientItemsPaintTheView() {
        List<BackgroundItem> colors = catalog.getSubItems(item("Color"));
        // Sub-item 1 of the colour group must paint plain black; the -1 sizes and null photo are
        // the arguments every call here passes.
        colors.get(1).bindPreview(view, -1, -1, null);
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());

        catalog.getSubItems(item("Gradient")).get(0).bindPreview(view, -1, -1, null);
        GradientDrawable gradient = (GradientDrawable) view.getBackground();
        // The first gradient must run bottom-left to top-right between exactly two colours.
        assertEquals(GradientDrawable.Orientation.BL_TR, gradient.getOrientation());
        assertEquals(2, gradient.getColors().length);
    }

    @Test
    public void thePhotoBackgroundIsBlurredSmallOrPlain() {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        BlurBackground blur = (BlurBackground) item("Blur");
        blur.setBlur(true);
        // With blur on, the 640x480 photo must become a 300x300 bitmap.
        blur.bindPreview(view, -1, -1, photo);
        Bitmap blurred = ((BitmapDrawable) view.getBackground()).getBitmap();
        assertEquals(300, blurred.getWidth());
        assertEquals(300, blurred.getHeight());

        blur.setBlur(false);
        blur.bindPreview(view, -1, -1, photo);
        // With blur off, the photo must be shown at its own 640-pixel width.
        assertEquals(640, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void aPatternItemIsTiledOverTheView() throws Exception {
        BackgroundItem lovely = catalog.getSubItems(item("Lovely")).get(0);
        lovely.bindPreview(view, -1, -1, null);
        // Pattern items fill the background asynchronously, so this polls up to 100 times at 20 ms
        // and idles the main looper until a BitmapDrawable appears.
        for (int i = 0; i < 100 && !(view.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap tiled = ((BitmapDrawable) view.getBackground()).getBitmap();
        assertEquals(200, tiled.getWidth());
        // The same colour at (1, 1) and (33, 33) is what repeating a tile across the view is
        // expected to produce, and not white shows the pattern was actually drawn.
        assertEquals(tiled.getPixel(1, 1), tiled.getPixel(33, 33));
        assertTrue(tiled.getPixel(1, 1) != Color.WHITE);
    }
}
