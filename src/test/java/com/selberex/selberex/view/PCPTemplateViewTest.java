/*
 * Exercises PCPTemplateView with three solid-color 60×60 photos in the first three-photo layout at
 * 300×300. It covers cell frames, border changes, style switching, export to a bitmap, a
 * long-press drag swap, and rotate or flip on the selected cell. setUp sets imageCount, the style,
 * the bitmap list and the collage images before the first measure and layout. Every later change
 * is followed by layout(), so frames are recomputed before they are read. Photo identity is
 * checked with assertSame, so the view must hand back the very Bitmap objects it was given.
 */
package com.selberex.selberex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.selberex.selberex.LibBMMaskImageViewTouch;
import com.selberex.selberex.template.CollageTemplate;
import com.selberex.selberex.template.layout.CollageTemplateBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PCPTemplateViewTest {

    private PCPTemplateView view;
    private CollageTemplateBuilder builder;
    private final List<Bitmap> photos = new ArrayList<>();

    /**
     * Each photo is a single color, so any pixel inside its cell shows which photo was drawn
     * there.
     */
    private static Bitmap photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Forces an exact 300×300 measure and layout, then drains the main looper so work the view
     * posted has run before frames are read.
     */
    private void layout() {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        view = new PCPTemplateView(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        photos.addAll(Arrays.asList(photo(Color.RED), photo(Color.GREEN), photo(Color.BLUE)));
        builder = new CollageTemplateBuilder(activity, 3);
        view.imageCount = 3;
        view.setCollageStyle(builder.getRes(0), 300, 300);
        view.setBitmapList(photos);
        view.setCollageImages(photos, true);
        layout();
    }

    /**
     * Records each cell as "left,top,right,bottom" for comparison, and asserts every cell stays
     * inside the 300×300 view.
     */
    private List<String> frames() {
        List<String> frames = new ArrayList<>();
        for (int i = 0; i < view.touchViewCount; i++) {
            View cell = view.touchViews[i];
            assertTrue(cell.getLeft() >= 0 && cell.getTop() >= 0 && cell.getRight() <= 300 && cell.getBottom() <= 300);
            frames.add(cell.getLeft() + "," + cell.getTop() + "," + cell.getRight() + "," + cell.getBottom());
        }
        return frames;
    }

    @Test
    public void threePhotosAreLaidOutInTheirCellsAndRelaidOnEachChange() {
        assertEquals(3, view.touchViewCount);
        assertSame(photos.get(2), view.touchViews[2].getImageBitmap());
        List<String> first = frames();

        // The middle argument is the inner gap, as getInnerWidth returning 20 later confirms. The
        // change must move at least one cell frame.
        view.setBorderWidths(0, 20, 30);
        layout();
        List<String> bordered = frames();
        assertNotEquals(first, bordered);
        // The first cell's left edge is expected at the outer border 30 plus half the inner gap of
        // 20, so 40, with a 2 px tolerance.
        assertEquals(30 + 10, view.touchViews[0].getLeft(), 2);

        // Switching to the second layout keeps three cells but must give new frames, and the gap
        // set before the switch must carry over.
        view.setCollageStyle(builder.getRes(1), 300, 300);
        layout();
        assertEquals(3, view.touchViewCount);
        assertNotEquals(bordered, frames());
        assertEquals("the gaps stay", 20, view.getInnerWidth());
    }

    @Test
    public void saveToBitmapDrawsEachPhotoInItsCellAtTheAskedSize() {
        final List<Bitmap> saved = new ArrayList<>();
        // The callback only collects the result; the saved.get(0) below requires it to be called
        // before saveToBitmap returns.
        view.saveToBitmap(600, saved::add);
        Bitmap bitmap = saved.get(0);
        assertEquals(600, bitmap.getWidth());
        assertEquals(600, bitmap.getHeight());
        for (int i = 0; i < 3; i++) {
            View cell = view.touchViews[i];
            // The export is 600 px for a 300 px view, so the cell centre (left+right)/2 doubles to
            // left+right. For example, a cell from 0 to 100 has centre 50 on screen and 100 in the
            // export.
            int x = (cell.getLeft() + cell.getRight());
            int y = (cell.getTop() + cell.getBottom());
            assertEquals(photos.get(i).getPixel(0, 0), bitmap.getPixel(x, y));
        }
    }

    /**
     * Builds a single-pointer event stamped with the current uptime and no meta state, for direct
     * calls to onTouchEvent.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void aLongPressDroppedOnAnotherCellSwapsTheTwoPhotos() throws Exception {
        List<String> toasts = new ArrayList<>();
        // The long press on cell 0 should report the cell id "0" through this listener.
        view.toastListener = (v, position, cellId) -> toasts.add(cellId);
        LibBMMaskImageViewTouch first = view.touchViews[0];
        View second = view.touchViews[1];
        // Threads alive now are remembered, so the later scan only inspects timer threads started
        // by this press.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        first.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        shadowOf(Looper.getMainLooper()).idle();
        // The long press is timed on another thread, so the test sleeps 50 ms and idles up to 40
        // times, about 2 s, until the toast listener fires.
        for (int i = 0; i < 40 && toasts.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[0]", toasts.toString());
        // Each new MaskTouchTimer thread must end within a second after its long click, so no
        // press timer outlives the gesture.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getClass().getSimpleName().equals("MaskTouchTimer")) {
                thread.join(1000);
                assertFalse("the press timer ends after its long click", thread.isAlive());
            }
        }
        // The up event is sent to the first cell, but with the screen coordinates of the second
        // cell's centre.
        int[] at = new int[2];
        second.getLocationOnScreen(at);
        first.onTouchEvent(touch(MotionEvent.ACTION_UP, at[0] + second.getWidth() / 2f, at[1] + second.getHeight() / 2f));
        shadowOf(Looper.getMainLooper()).idle();
        // After the drop, the two cells hold each other's photo and the view's bitmaps list is
        // reordered to match.
        assertSame(photos.get(1), view.touchViews[0].getImageBitmap());
        assertSame(photos.get(0), view.touchViews[1].getImageBitmap());
        assertSame(photos.get(1), view.bitmaps.get(0));
    }

    @Test
    public void rotateAndFlipChangeOnlyTheSelectedPhoto() {
        LibBMMaskImageViewTouch first = view.touchViews[0];
        // A down and an up at the same point, with no wait between them, form a plain tap, which
        // makes the first cell the selected one.
        first.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        first.onTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, view.selectedTouchView);
        // Copies are taken so each comparison sees the values from before the next call.
        Matrix before = new Matrix(first.getImageMatrix());
        Matrix other = new Matrix(view.touchViews[1].getImageMatrix());

        view.rotateImage(90f);
        Matrix rotated = new Matrix(first.getImageMatrix());
        assertNotEquals(before, rotated);
        view.flipImage(0f);
        assertNotEquals(rotated, first.getImageMatrix());
        // Neither operation may change the unselected second cell's matrix.
        assertEquals(other, view.touchViews[1].getImageMatrix());
    }
}
