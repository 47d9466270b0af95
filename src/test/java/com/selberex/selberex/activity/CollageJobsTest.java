/*
 * Robolectric end-to-end tests of the collage flow, using native graphics so pixels can be read
 * back. Choosers pass the picked photo uris, in tap order, to PCMCollageActivity. Its template,
 * ratio, adjust, background, filter, single-photo and common panels change the collage, and each
 * is applied or cancelled. Save hands a JPEG to ShareActivity. photos() registers solid-colour
 * PNGs in the shadow media store so any pixel of a cell tells which photo it shows, and openEditor
 * starts the editor with their uris. frames() snapshots each cell's placement so a cancel can be
 * checked as restoring the earlier layout exactly, and tap and settle run the main looper after
 * every click.
 */
package com.selberex.selberex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.selberex.selberex.LibBMMaskImageViewTouch;
import com.selberex.selberex.view.PCPTemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;
import photogrid.photocollage.piccollagemaker.activity.HomeActivity;
import photogrid.photocollage.piccollagemaker.activity.LaunchAndHomeTest;
import photogrid.photocollage.piccollagemaker.activity.PCMCollageActivity;
import photogrid.photocollage.piccollagemaker.activity.PCMCollagePhotoSelector;
import photogrid.photocollage.piccollagemaker.activity.ShareActivity;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.CollagePhotoChooseActivity;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageJobsTest {

    /**
     * One colour per photo index. photos(n) indexes this array, so n may be at most 9. The ninth
     * photo is white, the same as the default background checked later.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, Color.BLACK, Color.WHITE};

    /** Puts n photos, each of one colour, into the media store. */
    static List<Uri> photos(int n) {
        Context context = RuntimeEnvironment.getApplication();
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            // Every row goes under DCIM/Camera/. The second chooser test expects exactly one
            // folder from its three photos.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Each photo is a solid 160×120 bitmap stored as lossless PNG, so every decoded pixel
            // is exactly COLORS[i]. The supplier opens a new stream over the same bytes each time
            // the uri is read.
            Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            photo.eraseColor(COLORS[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(png.toByteArray()));
            uris.add(uri);
        }
        return uris;
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, sleeping 10 ms of real time before each main-looper idle so work
        // on other threads can finish. After about 2 seconds the final assertion fails instead of
        // hanging.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static PCMCollageActivity openEditor(List<Uri> uris) throws InterruptedException {
        ArrayList<String> strings = new ArrayList<>();
        for (Uri uri : uris) {
            strings.add(uri.toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PCMCollageActivity.class)
                .putStringArrayListExtra("uris", strings);
        // setup() runs the activity through create, start and resume. The editor is returned only
        // once its template view has turned VISIBLE.
        PCMCollageActivity editor = Robolectric.buildActivity(PCMCollageActivity.class, intent).setup().get();
        idleUntil(() -> editor.templateView.getVisibility() == View.VISIBLE);
        return editor;
    }

    static List<LibBMMaskImageViewTouch> cells(TemplateCollageNewActivity editor) {
        List<LibBMMaskImageViewTouch> cells = new ArrayList<>();
        // Only LibBMMaskImageViewTouch children count as cells, kept in child order. The tests
        // read that order as the order of the uris.
        for (int i = 0; i < editor.templateView.getChildCount(); i++) {
            View child = editor.templateView.getChildAt(i);
            if (child instanceof LibBMMaskImageViewTouch) {
                cells.add((LibBMMaskImageViewTouch) child);
            }
        }
        return cells;
    }

    @Test
    public void editorShowsOnePhotoPerCell() throws Exception {
        // For 1, 3 and 9 photos, cell i must show COLORS[i] at pixel (1,1), so cells follow the
        // uri order one to one.
        for (int n : new int[] {1, 3, 9}) {
            PCMCollageActivity editor = openEditor(photos(n));
            List<LibBMMaskImageViewTouch> cells = cells(editor);
            assertEquals(n, cells.size());
            for (int i = 0; i < n; i++) {
                Bitmap shown = cells.get(i).getImageBitmap();
                assertEquals(COLORS[i], shown.getPixel(1, 1));
            }
        }
    }

    private static List<String> strings(List<Uri> uris) {
        List<String> strings = new ArrayList<>();
        for (Uri uri : uris) {
            strings.add(uri.toString());
        }
        return strings;
    }

    @Test
    public void homeChooserHandsTheBarsPhotosInOrderToTheEditor() throws Exception {
        HomeActivity home = LaunchAndHomeTest.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clicking mt starts the first chooser. The test builds that activity from the intent the
        // home screen recorded.
        home.findViewById(R.id.mt).performClick();
        ActivityController<CollagePhotoChooseActivity> shown = Robolectric.buildActivity(
                CollagePhotoChooseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CollagePhotoChooseActivity chooser = shown.get();
        // The photos arrive while the chooser is laid out; it reloads when it comes back.
        photos(4);
        shown.pause().stop().restart().start().resume();
        ViewPager pager = chooser.findViewById(R.id.lw);
        idleUntil(() -> pager.getChildCount() > 0);
        // The pager's first page is a GridView of the photos, and its adapter items give each
        // position's uri.
        GridView grid = (GridView) pager.getChildAt(0);
        List<Uri> tapped = new ArrayList<>();
        // Position 2 is tapped twice and both picks are kept, so the strip holds photos 2, 0, 2, 3
        // in tap order.
        for (int position : new int[] {2, 0, 2, 3}) {
            grid.performItemClick(null, position, position);
            tapped.add(((StarImageMediaItem) grid.getAdapter().getItem(position)).getUri());
        }
        // The strip of picked photos sits two ViewGroup levels inside m5. Its third child is the
        // second pick of position 2.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) chooser.findViewById(R.id.m5)).getChildAt(0)).getChildAt(0);
        strip.getChildAt(2).findViewById(R.id.choose_delete).performClick();
        // Deleting that strip entry removes index 2 of the expected list, leaving 2, 0, 3. The
        // editor must receive exactly these uris in this order, and the chooser must finish.
        tapped.remove(2);
        chooser.findViewById(R.id.choose_next).performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PCMCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(strings(tapped), editor.getStringArrayListExtra("uris"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void secondChooserHandsAtMostNinePhotosOfAFolderToTheEditor() throws Exception {
        photos(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PCMCollagePhotoSelector.class)
                .putExtra("action", "collage");
        PCMCollagePhotoSelector chooser = Robolectric.buildActivity(PCMCollagePhotoSelector.class, intent).setup().get();
        ListView folders = chooser.findViewById(R.id.ju);
        idleUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The grid inside d2 is measured and laid out by hand at 320×400 so its children exist and
        // can be clicked.
        RecyclerView grid = (RecyclerView) ((ViewGroup) chooser.findViewById(R.id.d2)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        List<?> folder = (List<?>) folders.getAdapter().getItem(0);
        List<Uri> tapped = new ArrayList<>();
        // Eleven taps cycle through positions 1, 0, 2, repeats included. Only the first nine are
        // expected in the result, so taps ten and eleven must be refused once nine photos are
        // held.
        for (int tap = 0; tap < 11; tap++) {
            int position = new int[] {1, 0, 2}[tap % 3];
            grid.getChildAt(position).performClick();
            if (tap < 9) {
                tapped.add(((StarImageMediaItem) folder.get(position)).getUri());
            }
        }
        chooser.findViewById(R.id.choose_next).performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PCMCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(strings(tapped), editor.getStringArrayListExtra("uris"));
        assertTrue(chooser.isFinishing());
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where each cell sits: left, top, width and height. */
    private static List<String> frames(TemplateCollageNewActivity editor) {
        List<String> frames = new ArrayList<>();
        for (LibBMMaskImageViewTouch cell : cells(editor)) {
            // Cells are placed by FrameLayout margins and explicit sizes, so these four numbers
            // pin a cell down. Two equal lists mean the same layout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cell.getLayoutParams();
            frames.add(params.leftMargin + "," + params.topMargin + "," + params.width + "," + params.height);
        }
        return frames;
    }

    private static void tap(TemplateCollageNewActivity editor, int id) {
        editor.findViewById(id).performClick();
        settle();
    }

    @Test
    public void templatePanelAppliesATappedLayoutAndCancelGoesBack() throws Exception {
        PCMCollageActivity editor = openEditor(photos(3));
        List<String> first = frames(editor);
        tap(editor, R.id.bottom_template);
        RecyclerView templates = editor.findViewById(R.id.jf);
        // The template list must show exactly as many items as templateAdapter holds.
        assertEquals(((TemplateCollageNewActivity) editor).templateAdapter.getCount(), templates.getAdapter().getItemCount());
        // Tapping je inside the third item applies that template at once, before apply or cancel,
        // so the frames must differ from the first layout.
        templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.je).performClick();
        List<String> picked = frames(editor);
        assertNotEquals(first, picked);
        // kq cancels the panel and restores the frames from before it opened.
        tap(editor, R.id.kq);
        assertEquals(first, frames(editor));
        tap(editor, R.id.bottom_common);
        // Three taps of ik cycle the collage size through two other shapes and back to square.
        // That relayout must rebuild from the restored layout, not from the template picked before
        // cancel.
        for (int i = 0; i < 3; i++) {
            tap(editor, R.id.ik);
        }
        assertEquals("a relayout keeps the layout cancel went back to", first, frames(editor));

        tap(editor, R.id.bottom_template);
        templates = editor.findViewById(R.id.jf);
        templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.je).performClick();
        // kt applies instead, keeping the picked frames and removing the template list.
        tap(editor, R.id.kt);
        assertEquals(picked, frames(editor));
        assertEquals(null, editor.findViewById(R.id.jf));
    }

    @Test
    public void ratioTwoToThreeResizesTheCollageAndCancelRestoresIt() throws Exception {
        PCMCollageActivity editor = openEditor(photos(2));
        ViewGroup.LayoutParams size = editor.templateView.getLayoutParams();
        // The collage starts square. Ratio item 3 in the n7 list gives 2:3, keeping the height at
        // side and shrinking the width to side*2/3, e.g. 720 becomes 480, allowing 1 px of
        // rounding. Cancel brings back the square.
        assertEquals(size.width, size.height);
        int side = size.width;
        tap(editor, R.id.bottom_template);
        tap(editor, R.id.n7);
        RecyclerView ratios = editor.findViewById(R.id.ci);
        ratios.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(side, size.height);
        assertEquals(side * 2 / 3, size.width, 1);
        tap(editor, R.id.kq);
        assertEquals(side, size.width);
        assertEquals(side, size.height);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void adjustBarsChangeTheCollageAndCancelRestoresIt() throws Exception {
        PCMCollageActivity editor = openEditor(photos(3));
        PCPTemplateView collage = editor.templateView;
        int outer = collage.getOuterWidth();
        int inner = collage.getInnerWidth();
        List<String> first = frames(editor);
        // The four bars are set below. Under xhdpi, density 2 turns 9 dp of corner radius into 18
        // px.
        tap(editor, R.id.bottom_adjust);
        ((SeekBar) editor.findViewById(R.id.ny)).setProgress(10);
        ((SeekBar) editor.findViewById(R.id.nx)).setProgress(8);
        ((SeekBar) editor.findViewById(R.id.nw)).setProgress(9);
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(20);
        assertEquals(20, collage.getOuterWidth());
        assertEquals(8, collage.getInnerWidth());
        assertEquals("9 dp", 18, collage.getRadius(), 0);
        // The expected rotation is the nz progress minus 15, with 13 to 17 snapping to 0: 20 gives
        // 5, 16 gives 0 and 3 gives -12.
        assertEquals(5, collage.getRotationDegree());
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(16);
        assertEquals("13..17 snap to no rotation", 0, collage.getRotationDegree());
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(3);
        assertEquals(-12, collage.getRotationDegree());
        // Cancel must bring back the old outer and inner widths, zero radius, no rotation and the
        // first frames.
        tap(editor, R.id.kq);
        assertEquals(outer, collage.getOuterWidth());
        assertEquals(inner, collage.getInnerWidth());
        assertEquals(0, collage.getRadius(), 0);
        assertEquals(0, collage.getRotationDegree());
        assertEquals(first, frames(editor));

        // A radius applied with kt must still be there when the panel is reopened, so reopening
        // does not reset to the state before the first open.
        tap(editor, R.id.bottom_adjust);
        ((SeekBar) editor.findViewById(R.id.nw)).setProgress(9);
        tap(editor, R.id.kt);
        tap(editor, R.id.bottom_adjust);
        assertEquals("reopening keeps the corners", 18, collage.getRadius(), 0);
    }

    private static int colorOf(Drawable background) {
        // These backgrounds are BitmapDrawables of a solid photo, so the centre pixel gives that
        // photo's colour.
        Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aCancelledFirstPickLeavesWhiteAndColourGradientBlurAndPickedPhotoBecomeTheBackground() throws Exception {
        List<Uri> uris = photos(3);
        // Only the first two photos go into the editor. The third is kept back to be picked as a
        // background later.
        PCMCollageActivity editor = openEditor(uris.subList(0, 2));
        tap(editor, R.id.bottom_background);
        RecyclerView list = editor.findViewById(R.id.ch);

        // Items 2 and 3 are tapped and then cancelled with kq. The saved collage must then still
        // be white both at the corner and in the gap between the two cells.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        tap(editor, R.id.kq);
        Bitmap saved = save(editor);
        List<LibBMMaskImageViewTouch> cells = cells(editor);
        float scale = saved.getWidth() / (float) editor.templateView.getWidth();
        // gapX lies halfway between the first cell's right edge and the second cell's left edge,
        // in view pixels. It is scaled by the ratio of the saved width to the view width.
        int gapX = (int) ((cells.get(0).getRight() + cells.get(1).getLeft()) / 2 * scale);
        // OR-ing 0x030303 sets the two low bits of each channel, so any channel from 252 to 255
        // compares equal to white. This absorbs JPEG rounding.
        assertEquals(Color.WHITE, saved.getPixel(1, 1) | 0x030303);
        assertEquals(Color.WHITE, saved.getPixel(gapX, saved.getHeight() / 2) | 0x030303);

        tap(editor, R.id.bottom_background);
        list = editor.findViewById(R.id.ch);
        // Item 1 sets a blurred background from the first photo. The test expects a 300-pixel-wide
        // bitmap whose centre is still COLORS[0], because blurring a solid colour leaves it
        // unchanged.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        Bitmap blurred = ((BitmapDrawable) editor.templateView.getBackground()).getBitmap();
        assertEquals(300, blurred.getWidth());
        assertEquals(COLORS[0], blurred.getPixel(150, 150));

        // Tapping item 2 and then item 3 must leave a GradientDrawable as the background.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(editor.templateView.getBackground() instanceof GradientDrawable);

        // Items 13 and 15 have no view holder until scrolled to. After both are tapped the
        // background must be a ColorDrawable, and kt keeps it.
        list.scrollToPosition(13);
        settle();
        list.findViewHolderForAdapterPosition(13).itemView.performClick();
        settle();
        list.scrollToPosition(15);
        settle();
        list.findViewHolderForAdapterPosition(15).itemView.performClick();
        assertTrue(editor.templateView.getBackground() instanceof ColorDrawable);
        tap(editor, R.id.kt);

        tap(editor, R.id.bottom_background);
        list = editor.findViewById(R.id.ch);
        // Item 0 starts an ACTION_PICK for result. Delivering the third photo's uri as RESULT_OK
        // must make that photo the background.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uris.get(2)));
        settle();
        assertEquals(COLORS[2], colorOf(editor.templateView.getBackground()));
    }

    @Test
    public void filterRunsOverEveryPhotoApplyKeepsItCancelGoesBackToNone() throws Exception {
        PCMCollageActivity editor = openEditor(photos(3));
        TemplateCollageNewActivity base = editor;
        tap(editor, R.id.bottom_filter);
        // The first child of e_ opens the filter list. fingerTap sends real touch events through
        // the window rather than calling performClick.
        fingerTap(editor, ((ViewGroup) editor.findViewById(R.id.e_)).getChildAt(0));
        HorizontalListView filters = editor.findViewById(R.id.fv);
        assertTrue(filters.isShown());
        // The filter list must be exactly 15 items wide, each as wide as the first.
        assertEquals(15 * filters.getChildAt(0).getWidth(), filters.getWidth());
        // Item 1 puts INKWELL into secondaryRes, while the cells must still show their photos'
        // unfiltered colours.
        fingerTap(editor, filters.getChildAt(1));
        assertEquals("INKWELL", base.secondaryRes.getName());
        List<LibBMMaskImageViewTouch> cells = cells(editor);
        for (int i = 0; i < 3; i++) {
            assertEquals(COLORS[i], cells.get(i).getImageBitmap().getPixel(1, 1));
        }
        // et cancels: primaryRes stays a BlendParams with NOFILTER and the list is removed. On the
        // second pass ev applies, and INKWELL lands in primaryRes.
        tap(editor, R.id.et);
        assertEquals(GPUFilterType.NOFILTER, ((BlendParams) base.primaryRes).getFilterType());
        assertEquals(null, editor.findViewById(R.id.fv));

        tap(editor, R.id.bottom_filter);
        fingerTap(editor, ((ViewGroup) editor.findViewById(R.id.e_)).getChildAt(0));
        fingerTap(editor, ((ViewGroup) editor.findViewById(R.id.fv)).getChildAt(1));
        tap(editor, R.id.ev);
        assertEquals("INKWELL", base.primaryRes.getName());
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single pointer at (x, y) with metaState 0, with down time and event time the same.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** A finger's tap at the middle of the view, through the window. */
    private static void fingerTap(Activity activity, View view) {
        int[] at = new int[2];
        // Window coordinates match what the decor view's dispatchTouchEvent expects, so the events
        // reach whichever view lies at the centre point. The 500 ms idle lets click handlers and
        // delayed work run.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tapCell(LibBMMaskImageViewTouch cell) {
        // Events go straight to the cell at (5, 5) in its own coordinates, bypassing the window.
        cell.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        cell.onTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        settle();
    }

    @Test
    public void aTappedPhotoIsRotatedAndFlippedAloneAndALongPressDropSwapsTwo() throws Exception {
        PCMCollageActivity editor = openEditor(photos(3));
        List<LibBMMaskImageViewTouch> cells = cells(editor);
        LibBMMaskImageViewTouch first = cells.get(0);
        // One tap selects the first cell: rs turns INVISIBLE and the cell draws its rectangle.
        tapCell(first);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.rs).getVisibility());
        assertTrue(first.getDrawRectangle());
        // Matrices are copied so that later changes to a cell don't change the value being
        // compared.
        Matrix other = new Matrix(cells.get(1).getImageMatrix());
        // Each of the four buttons must change the selected cell's matrix. The second cell's
        // matrix must stay as it was.
        for (int id : new int[] {R.id.editor_left, R.id.editor_right, R.id.editor_horizontal, R.id.editor_vertical}) {
            Matrix before = new Matrix(first.getImageMatrix());
            tap(editor, id);
            assertNotEquals(before, first.getImageMatrix());
        }
        assertEquals(other, cells.get(1).getImageMatrix());

        // Each cell gets its own blank 8×8 bitmap, so identity comparisons show which bitmap a
        // cell holds.
        List<Bitmap> shown = new ArrayList<>();
        for (LibBMMaskImageViewTouch cell : cells) {
            shown.add(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            cell.setImageBitmap(shown.get(shown.size() - 1), false);
        }
        // A filter from editor_filters replaces only the first cell's bitmap, with
        // templateView.bitmaps.get(0). Cells two and three keep theirs.
        fingerTap(editor, ((ViewGroup) editor.findViewById(R.id.editor_filters)).getChildAt(1));
        idleUntil(() -> first.getImageBitmap() == editor.templateView.bitmaps.get(0));
        assertEquals(shown.subList(1, 3), List.of(cells.get(1).getImageBitmap(), cells.get(2).getImageBitmap()));

        // Tapping the selected cell again closes the bar. editor_close closes it as well.
        tapCell(first);
        assertEquals("a second tap closes the bar", null, editor.findViewById(R.id.editor_left));
        tapCell(first);
        tap(editor, R.id.editor_close);
        assertEquals(null, editor.findViewById(R.id.editor_left));

        tapCell(first);
        LibBMMaskImageViewTouch second = cells.get(1);
        LibBMMaskImageViewTouch third = cells.get(2);
        // Holding a press on the second cell shows the cb toast after a delay. Releasing over the
        // third cell's centre, in screen coordinates, swaps the two bitmaps, and the cells are
        // read again afterwards.
        second.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        idleUntil(() -> editor.getString(R.string.cb).equals(ShadowToast.getTextOfLatestToast()));
        int[] at = new int[2];
        third.getLocationOnScreen(at);
        second.onTouchEvent(touch(MotionEvent.ACTION_UP, at[0] + third.getWidth() / 2f, at[1] + third.getHeight() / 2f));
        settle();
        assertEquals(shown.get(2), cells(editor).get(1).getImageBitmap());
        assertEquals(shown.get(1), cells(editor).get(2).getImageBitmap());
    }

    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void drag(SeekBar bar, int progress) {
        // Calls the listener's start and stop around setProgress, as a user drag would, so a
        // listener that reacts to tracking sees the whole sequence.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void commonBarGradientStripAndShadowBarActOnTheCollage() throws Exception {
        List<Uri> uris = photos(3);
        PCMCollageActivity editor = openEditor(uris.subList(0, 2));
        ViewGroup.LayoutParams size = editor.templateView.getLayoutParams();
        int side = size.width;
        tap(editor, R.id.bottom_common);
        // ik followed by common_cancel must keep the square size and remove the common bar.
        tap(editor, R.id.ik);
        tap(editor, R.id.common_cancel);
        assertEquals(side, size.width);
        assertEquals(side, size.height);
        assertEquals(null, editor.findViewById(R.id.common_cancel));
        tap(editor, R.id.bottom_common);
        tap(editor, R.id.ik);
        // Applied once, ik gives height/width 4/3. A second tap flips to width/height 4/3, and a
        // third returns to square.
        tap(editor, R.id.common_apply);
        assertEquals(4 / 3f, size.height / (float) size.width, 0.01f);
        tap(editor, R.id.bottom_common);
        tap(editor, R.id.ik);
        assertEquals(4 / 3f, size.width / (float) size.height, 0.01f);
        tap(editor, R.id.ik);
        assertEquals(side, size.width);
        assertEquals(side, size.height);

        // i4 first shows the first photo as background. Dragging o3 to 40 stores blurLevel 40 and
        // replaces the drawable. A second i4 opens a picker whose result, the third photo, becomes
        // the background.
        tap(editor, R.id.i4);
        Drawable plain = editor.templateView.getBackground();
        assertEquals(COLORS[0], colorOf(plain));
        drag(editor.findViewById(R.id.o3), 40);
        assertEquals(40, ((TemplateCollageNewActivity) editor).blurLevel);
        assertNotSame(plain, editor.templateView.getBackground());
        tap(editor, R.id.i4);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uris.get(2)));
        assertEquals(COLORS[2], colorOf(editor.templateView.getBackground()));

        // Renders before and after im to show that the shadow changes what is drawn. Dragging o5
        // to 30 must change it again.
        Bitmap flat = render(editor.templateView);
        tap(editor, R.id.im);
        Bitmap shadowed = render(editor.templateView);
        assertFalse(flat.sameAs(shadowed));
        drag(editor.findViewById(R.id.o5), 30);
        assertFalse(shadowed.sameAs(render(editor.templateView)));

        // i8 opens the gradient list fk, and item 1 gives a GradientDrawable. ig then resets to
        // plain white.
        tap(editor, R.id.i8);
        HorizontalListView gradients = editor.findViewById(R.id.fk);
        gradients.performItemClick(null, 1, 1);
        assertTrue(editor.templateView.getBackground() instanceof GradientDrawable);
        tap(editor, R.id.ig);
        assertEquals(Color.WHITE, ((ColorDrawable) editor.templateView.getBackground()).getColor());
    }

    /** Taps Save and reads the JPEG that the share screen is handed. */
    private static Bitmap save(TemplateCollageNewActivity editor) throws Exception {
        // kk saves. 100 ms of looper time lets the save start ShareActivity, whose uri extra names
        // the file that is read back as a JPEG.
        tap(editor, R.id.kk);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        byte[] jpeg = Files.readAllBytes(Paths.get(Uri.parse(share.getStringExtra("uri")).getPath()));
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreenWithItsUri() throws Exception {
        PCMCollageActivity editor = openEditor(photos(2));
        Bitmap saved = save(editor);
        // The saved image must be square and white at the corner. Each cell's centre, scaled from
        // view to saved size, must keep red and green within 8 of the photo's colour, allowing for
        // JPEG loss. The process fragment must be gone.
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.WHITE, saved.getPixel(1, 1) | 0x030303);
        List<LibBMMaskImageViewTouch> cells = cells(editor);
        float scale = saved.getWidth() / (float) editor.templateView.getWidth();
        for (int i = 0; i < 2; i++) {
            View cell = cells.get(i);
            int pixel = saved.getPixel((int) ((cell.getLeft() + cell.getRight()) / 2 * scale),
                    (int) ((cell.getTop() + cell.getBottom()) / 2 * scale));
            assertEquals(Color.red(COLORS[i]), Color.red(pixel), 8);
            assertEquals(Color.green(COLORS[i]), Color.green(pixel), 8);
        }
        assertEquals(null, editor.getSupportFragmentManager().findFragmentByTag("process"));
    }

    private static void back(TemplateCollageNewActivity editor) {
        // Back is sent through onKeyDown, and the looper is run so any closing or dialog takes
        // effect.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void backClosesAnOpenPanelOtherwiseConfirmedExitFinishes() throws Exception {
        PCMCollageActivity editor = openEditor(photos(2));
        // Back with the template panel open only closes it, without an exit dialog. The same holds
        // for the single-photo bar below.
        tap(editor, R.id.bottom_template);
        back(editor);
        assertEquals(null, editor.findViewById(R.id.jf));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        LibBMMaskImageViewTouch first = cells(editor).get(0);
        first.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        first.onTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        settle();
        back(editor);
        assertEquals(null, editor.findViewById(R.id.editor_left));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // With nothing open, back shows the exit AlertDialog. Its negative button keeps the editor
        // open, and a second back with the positive button finishes it.
        back(editor);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(editor.isFinishing());
        back(editor);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(editor.isFinishing());
    }
}
