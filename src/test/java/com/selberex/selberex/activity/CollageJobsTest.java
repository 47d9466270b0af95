package com.selberex.selberex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.selberex.selberex.LibBMMaskImageViewTouch;
import com.selberex.selberex.view.PCPTemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.activity.HomeActivity;
import photogrid.photocollage.piccollagemaker.activity.LaunchAndHomeTest;
import photogrid.photocollage.piccollagemaker.activity.PCMCollageActivity;
import photogrid.photocollage.piccollagemaker.activity.PCMCollagePhotoSelector;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.CollagePhotoChooseActivity;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageJobsTest {

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, Color.BLACK, Color.WHITE};

    /** Puts n photos, each of one colour, into the media store. */
    static List<Uri> photos(int n) {
        Context context = RuntimeEnvironment.getApplication();
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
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
        PCMCollageActivity editor = Robolectric.buildActivity(PCMCollageActivity.class, intent).setup().get();
        idleUntil(() -> editor.templateView.getVisibility() == View.VISIBLE);
        return editor;
    }

    static List<LibBMMaskImageViewTouch> cells(TemplateCollageNewActivity editor) {
        List<LibBMMaskImageViewTouch> cells = new ArrayList<>();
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
    public void homeChooserHandsThreeTappedPhotosInOrderToTheEditor() throws Exception {
        photos(4);
        HomeActivity home = LaunchAndHomeTest.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.mt).performClick();
        CollagePhotoChooseActivity chooser = Robolectric.buildActivity(CollagePhotoChooseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pager = chooser.findViewById(R.id.lw);
        idleUntil(() -> pager.getChildCount() > 0);
        GridView grid = (GridView) pager.getChildAt(0);
        List<Uri> tapped = new ArrayList<>();
        for (int position : new int[] {2, 0, 3}) {
            grid.performItemClick(null, position, position);
            tapped.add(((StarImageMediaItem) grid.getAdapter().getItem(position)).getUri());
        }
        chooser.findViewById(R.id.choose_next).performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PCMCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(strings(tapped), editor.getStringArrayListExtra("uris"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void secondChooserHandsThePhotosOfAFolderToTheEditor() throws Exception {
        photos(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PCMCollagePhotoSelector.class)
                .putExtra("action", "collage");
        PCMCollagePhotoSelector chooser = Robolectric.buildActivity(PCMCollagePhotoSelector.class, intent).setup().get();
        ListView folders = chooser.findViewById(R.id.ju);
        idleUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 1);
        folders.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) ((ViewGroup) chooser.findViewById(R.id.d2)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        List<?> folder = (List<?>) folders.getAdapter().getItem(0);
        List<Uri> tapped = new ArrayList<>();
        for (int position : new int[] {1, 0, 2}) {
            grid.getChildAt(position).performClick();
            tapped.add(((StarImageMediaItem) folder.get(position)).getUri());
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
        assertEquals(((TemplateCollageNewActivity) editor).templateAdapter.getCount(), templates.getAdapter().getItemCount());
        templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.je).performClick();
        List<String> picked = frames(editor);
        assertNotEquals(first, picked);
        tap(editor, R.id.kq);
        assertEquals(first, frames(editor));

        tap(editor, R.id.bottom_template);
        templates = editor.findViewById(R.id.jf);
        templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.je).performClick();
        tap(editor, R.id.kt);
        assertEquals(picked, frames(editor));
        assertEquals(null, editor.findViewById(R.id.jf));
    }

    @Test
    public void ratioTwoToThreeResizesTheCollageAndCancelRestoresIt() throws Exception {
        PCMCollageActivity editor = openEditor(photos(2));
        ViewGroup.LayoutParams size = editor.templateView.getLayoutParams();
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
    public void adjustBarsChangeTheCollageAndCancelRestoresIt() throws Exception {
        PCMCollageActivity editor = openEditor(photos(3));
        PCPTemplateView collage = editor.templateView;
        int outer = collage.getOuterWidth();
        int inner = collage.getInnerWidth();
        List<String> first = frames(editor);
        tap(editor, R.id.bottom_adjust);
        ((SeekBar) editor.findViewById(R.id.ny)).setProgress(10);
        ((SeekBar) editor.findViewById(R.id.nx)).setProgress(8);
        ((SeekBar) editor.findViewById(R.id.nw)).setProgress(9);
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(20);
        assertEquals(20, collage.getOuterWidth());
        assertEquals(8, collage.getInnerWidth());
        assertEquals(9, collage.getRadius(), 0);
        assertEquals(5, collage.getRotaitonDegree());
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(16);
        assertEquals("13..17 snap to no rotation", 0, collage.getRotaitonDegree());
        ((SeekBar) editor.findViewById(R.id.nz)).setProgress(3);
        assertEquals(-12, collage.getRotaitonDegree());
        tap(editor, R.id.kq);
        assertEquals(outer, collage.getOuterWidth());
        assertEquals(inner, collage.getInnerWidth());
        assertEquals(0, collage.getRadius(), 0);
        assertEquals(0, collage.getRotaitonDegree());
        assertEquals(first, frames(editor));
    }
}
