/*
 * Frame layout that builds one LibBMMaskImageViewTouch per template cell, then sizes and shapes
 * each view from the cell's polygon. setCollageStyle must come first, because it records the
 * template and size, replaces the photo views and lays them out. After that, the corner radius and
 * border setters rerun layoutCells, while rotation, shadow and background only change the views or
 * the drawing. Cell i shows photo i modulo the list size, and filters always start from those
 * originals. Dropping a long-pressed photo on another cell swaps the two photos in the views and
 * in the list.
 */
package com.selberex.selberex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.selberex.selberex.LibBMMaskImageViewTouch;
import com.selberex.selberex.resource.background.BackgroundResource;
import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.GpuFilterProcessor;

/**
 * The collage: one photo view per cell of a template, laid out in the view's size inside an outer
 * margin, with a gap between cells, rounded corners, a tilt, a shadow and a background. A tap
 * selects a photo; a long press picks it up and dropping it on another cell swaps the two.
 */
public class PCPTemplateView extends FrameLayout {
    /**
     * Source photos in cell order; swap reorders them and filters read from them, so cell i's
     * original is bitmaps[i % size].
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    public int imageCount;
    public OnTemplateClickListener itemClickListener;
    public OnTemplateLongClickListener toastListener;
    public OnEditorBarListener layoutListener;

    Context context;
    /**
     * Kept parallel to imageItems: view i shows cell i, and setCollageStyle replaces both
     * together.
     */
    LibBMMaskImageViewTouch[] touchViews = new LibBMMaskImageViewTouch[0];
    int touchViewCount;
    LibBMMaskImageViewTouch selectedTouchView;
    boolean editMode;
    boolean longPressed;
    PopupWindow popup;
    CollageCell[] imageItems = new CollageCell[0];
    OnSelectionStateListener selectionStateListener;
    OnCellSelectedListener selectedListener;
    OnCellActivatedListener activatedListener;
    EditAction pendingAction;
    List<EditAction> actionHistory = new ArrayList<>();
    Bitmap selectedBitmap;
    /**
     * Maps each original photo to its filtered copy; release recycles every copy that is not the
     * original itself.
     */
    final Map<Bitmap, Bitmap> processedBitmaps = new HashMap<>();
    BackgroundResource currentBackground;

    private FilterOnClickListener filterOnClickListener;
    private CollageTemplate template;
    private int styleWidth;
    private int styleHeight;
    /**
     * -1 means unset, so setCollageStyle takes the template's width only until a width has been
     * set; later templates keep that value.
     */
    private int innerWidth = -1;
    private int outerWidth = -1;
    private int cornerRadius;
    private int rotationDegree;
    private boolean shadow;
    private int shadowValue = 10;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PCPTemplateView(Context context) {
        super(context);
        this.context = context;
        setWillNotDraw(false);
    }

    public PCPTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
    }

    public void setFilterOnClickListener(FilterOnClickListener listener) {
        this.filterOnClickListener = listener;
    }

    /** Lays the template out at the given size; note the height comes first. */
    public void setCollageStyle(CollageTemplate template, int height, int width) {
        // A null template is ignored, keeping the previous layout and views.
        if (template == null) {
            return;
        }
        this.template = template;
        this.styleWidth = width;
        this.styleHeight = height;
        if (innerWidth < 0) {
            innerWidth = template.getInnerFrameWidth();
        }
        if (outerWidth < 0) {
            outerWidth = template.getOuterFrameWidth();
        }
        // Old views are removed before the arrays are replaced; on the first call the array is
        // empty.
        for (LibBMMaskImageViewTouch view : touchViews) {
            removeView(view);
        }
        List<CollageCell> cells = template.getCells();
        touchViewCount = cells.size();
        touchViews = new LibBMMaskImageViewTouch[touchViewCount];
        imageItems = cells.toArray(new CollageCell[0]);
        // The selection is cleared because it may refer to a view that was just removed.
        selectedTouchView = null;
        for (int i = 0; i < touchViewCount; i++) {
            LibBMMaskImageViewTouch view = new LibBMMaskImageViewTouch(context);
            view.setIndex(i);
            view.setOnImageSelectListener(new TemplateSelectListener(this));
            view.setOnImageActivateListener(new TemplateActivateListener(this));
            view.setOnTouchStateListener(new CellTouchListener());
            view.setOnMaskLongClickListener(new CellLongClickListener());
            touchViews[i] = view;
            // Inserted at index i, so the cell views come before any view already in the frame,
            // such as a drag overlay, and draw beneath it.
            addView(view, i);
        }
        layoutCells();
        // Photos set earlier are reapplied, with reset, to the new cells.
        if (!bitmaps.isEmpty()) {
            setCollageImages(bitmaps, true);
        }
    }

    private void layoutCells() {
        if (template == null) {
            return;
        }
        // Template units map onto the area inside the outer margin, e.g. width 1080 with outer 30
        // gives (1080 - 60) / 3060 = 1/3 px per unit.
        float scaleX = (styleWidth - 2f * outerWidth) / 3060f;
        float scaleY = (styleHeight - 2f * outerWidth) / 3060f;
        Paint corner = new Paint();
        corner.setPathEffect(new CornerPathEffect(cornerRadius));
        for (int i = 0; i < touchViewCount; i++) {
            CollageCell cell = imageItems[i];
            Rect bounds = cell.getBounds(1f);
            // Each cell loses innerWidth across, half on each side. At 1/3 px per unit, a
            // 1530-unit cell is 510 px, minus an inner width of 20 gives 490, and its left margin
            // adds 10, leaving 20 px between neighbours. The 1 px minimum keeps a wide gap from
            // giving a zero or negative size.
            float cellWidth = Math.max(1f, bounds.width() * scaleX - innerWidth);
            float cellHeight = Math.max(1f, bounds.height() * scaleY - innerWidth);
            LayoutParams params = new LayoutParams((int) cellWidth, (int) cellHeight);
            params.leftMargin = (int) (outerWidth + bounds.left * scaleX + innerWidth / 2f);
            params.topMargin = (int) (outerWidth + bounds.top * scaleY + innerWidth / 2f);
            LibBMMaskImageViewTouch view = touchViews[i];
            view.setLayoutParams(params);
            // The path is scaled by the view size over the box size, so it fills the view exactly;
            // Math.max(1, …) avoids dividing by zero for a flat box.
            Path path = cell.buildMaskPath(cellWidth / Math.max(1, bounds.width()),
                    cellHeight / Math.max(1, bounds.height()), bounds.left, bounds.top, 1f);
            // Paint.getFillPath applies the corner effect to produce a rounded copy of the path,
            // which then replaces the plain one.
            if (cornerRadius > 0) {
                Path rounded = new Path();
                corner.getFillPath(path, rounded);
                path = rounded;
            }
            // The mask image is decoded again from the assets on every layout pass, e.g. on each
            // radius or border change.
            view.setMask(cell.loadMask(context), path);
            view.setRotation(rotationDegree);
        }
        requestLayout();
        invalidate();
    }

    public void setBitmapList(List<Bitmap> bitmaps) {
        // Copies the list, so swap reorders this copy and not the caller's list; nothing is
        // redrawn until setCollageStyle or setCollageImages.
        this.bitmaps = new ArrayList<>(bitmaps);
    }

    /** Puts photo i into cell i, the photos repeating when there are fewer than cells. */
    public void setCollageImages(List<Bitmap> images, boolean reset) {
        // An empty list leaves the cells as they are, and it also keeps i % size from dividing by
        // zero.
        if (images.isEmpty()) {
            return;
        }
        for (int i = 0; i < touchViewCount; i++) {
            // For example, 2 photos in 5 cells fill them as 0, 1, 0, 1, 0.
            touchViews[i].setImageBitmap(images.get(i % images.size()), reset);
        }
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        layoutCells();
    }

    public float getRadius() {
        return cornerRadius;
    }

    /** The gap between cells and the margin round them, in pixels; -1 keeps a value. */
    public void setBorderWidths(int unused, int inner, int outer) {
        if (inner >= 0) {
            innerWidth = inner;
        }
        if (outer >= 0) {
            outerWidth = outer;
        }
        layoutCells();
    }

    public int getInnerWidth() {
        return innerWidth;
    }

    public int getOuterWidth() {
        return outerWidth;
    }

    public void setRotationDegree(int degree) {
        // Unlike corners and borders, rotation skips the relayout and turns each view about its
        // own centre.
        this.rotationDegree = degree;
        for (int i = 0; i < touchViewCount; i++) {
            touchViews[i].setRotation(degree);
        }
    }

    public int getRotationDegree() {
        return rotationDegree;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
        invalidate();
    }

    public void setShadowValue(int value) {
        this.shadowValue = value;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Before the children draw, a white rectangle with a dark shadow layer is painted under
        // each photo view. Each rectangle is rotated like its view, so the shadow follows the
        // tilt. The offset down is a third of the blur, e.g. a value of 10 gives 3.33 px.
        if (shadow && shadowValue > 0) {
            shadowPaint.setColor(0xFFFFFFFF);
            shadowPaint.setShadowLayer(shadowValue, 0, shadowValue / 3f, 0x99000000);
            for (int i = 0; i < touchViewCount; i++) {
                View view = touchViews[i];
                canvas.save();
                canvas.rotate(view.getRotation(), view.getLeft() + view.getWidth() / 2f,
                        view.getTop() + view.getHeight() / 2f);
                canvas.drawRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), shadowPaint);
                canvas.restore();
            }
        }
        super.dispatchDraw(canvas);
    }

    public void setViewGradientBackground(GradientDrawable gradient) {
        setBackground(gradient);
    }

    public void clearBackground() {
        setBackground(null);
    }

    /** A downloaded background image. */
    void applyBackground(Bitmap bitmap, BackgroundResource background) {
        // The resource is recorded even when the bitmap is null, in which case the old background
        // stays.
        currentBackground = background;
        if (bitmap != null) {
            setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /** Runs the filter over every photo, from its original. */
    public void setFilterRes(PCMRes res) {
        // Does nothing when there are no photos; each view filters its own original, bitmaps[i %
        // size], and res must be a BlendParams or the cast throws.
        for (int i = 0; i < touchViewCount && !bitmaps.isEmpty(); i++) {
            filter(touchViews[i], bitmaps.get(i % bitmaps.size()), (BlendParams) res);
        }
    }

    /** Runs the filter over the selected photo only. */
    public void setFilter(BlendParams res) {
        if (selectedTouchView != null && !bitmaps.isEmpty()) {
            // The selected view's position picks its original, with the same modulo as
            // setCollageImages.
            filter(selectedTouchView, bitmaps.get(indexOf(selectedTouchView) % bitmaps.size()), res);
        }
    }

    private int indexOf(LibBMMaskImageViewTouch view) {
        for (int i = 0; i < touchViewCount; i++) {
            if (touchViews[i] == view) {
                return i;
            }
        }
        // Falls back to 0 for a view that is not in the array, including null.
        return 0;
    }

    private void filter(LibBMMaskImageViewTouch view, Bitmap original, BlendParams res) {
        final BitmapLoadCallback callback = new BitmapLoadCallback(this, original, view);
        // The result goes to a callback that was made with the original and the target view.
        GpuFilterProcessor.applyFilter(context, original, res.getFilterType(), 100, callback::onBitmapLoaded);
    }

    public void rotateImage(float degrees) {
        if (selectedTouchView != null) {
            selectedTouchView.rotate(degrees);
        }
    }

    /** 0 mirrors the selected photo left to right, any other value top to bottom. */
    public void flipImage(float degrees) {
        if (selectedTouchView != null) {
            selectedTouchView.flip(degrees == 0f);
        }
    }

    /** Hides the outlines but the selected photo's, which the photo editor acts on. */
    public void clearSelection() {
        setOriginalView();
    }

    /** Hides every outline; the selected photo stays the one a finished drag reads. */
    public void resetEditState() {
        hideOutlines();
        editMode = false;
    }

    private void hideOutlines() {
        for (int i = 0; i < touchViewCount; i++) {
            touchViews[i].setDrawRectangle(false);
        }
    }

    void selectInEditMode(LibBMMaskImageViewTouch view) {
        // The other views' outlines are left as they are.
        selectedTouchView = view;
        view.setDrawRectangle(true);
    }

    void showSelection() {
        if (layoutListener != null) {
            // Both callbacks receive null as the bar; the cell id sent is the selected view's
            // index as text, which is "0" when there is no selection.
            layoutListener.onEditorBarAdded(null);
        }
        if (itemClickListener != null) {
            itemClickListener.onTemplateClicked(this, String.valueOf(indexOf(selectedTouchView)));
        }
    }

    void hideSelection() {
        if (layoutListener != null) {
            layoutListener.onLayoutReady(null);
        }
    }

    /** Only the picked-up photo keeps its outline. */
    void setOriginalView() {
        for (int i = 0; i < touchViewCount; i++) {
            if (touchViews[i] != selectedTouchView) {
                touchViews[i].setDrawRectangle(false);
            }
        }
    }

    public Bitmap getSelBitmap() {
        return selectedTouchView == null ? null : selectedTouchView.getImageBitmap();
    }

    /** Swaps the photos of two cells, and their places in the photo list. */
    void swap(int from, int to) {
        // Both views are reset to their swapped photos. The list is swapped only when both indices
        // fall inside it, because there can be more cells than photos. With 3 photos and 5 cells,
        // swapping cells 1 and 4 changes the views but not the list.
        Bitmap first = touchViews[from].getImageBitmap();
        touchViews[from].setImageBitmap(touchViews[to].getImageBitmap(), true);
        touchViews[to].setImageBitmap(first, true);
        if (from < bitmaps.size() && to < bitmaps.size()) {
            // set returns the old value, so one line does the swap: from gets to's photo, and
            // from's old photo goes to to.
            bitmaps.set(to, bitmaps.set(from, bitmaps.get(to)));
        }
    }

    /** Draws the collage into a bitmap size pixels wide, and hands it over. */
    public void saveToBitmap(int size, OnBitmapReadyListener listener) {
        // Outlines are hidden first so that they don't show up in the image.
        hideOutlines();
        // The whole view is scaled evenly, e.g. a 1080x1350 view saved at 2160 gives 2160x2700;
        // the view must already be laid out, so that getWidth is not zero.
        float scale = size / (float) getWidth();
        Bitmap bitmap = Bitmap.createBitmap(size, Math.round(getHeight() * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        draw(canvas);
        // Drawing is synchronous, so the listener is called on the calling thread before this
        // method returns.
        listener.onBitmapReady(bitmap);
    }

    /** Frees the filtered copies of the photos. */
    public void release() {
        for (Map.Entry<Bitmap, Bitmap> entry : processedBitmaps.entrySet()) {
            // Entries whose copy is the original itself are skipped, so this never recycles the
            // originals.
            if (entry.getValue() != entry.getKey() && !entry.getValue().isRecycled()) {
                entry.getValue().recycle();
            }
        }
        processedBitmaps.clear();
    }

    private class CellTouchListener implements LibBMMaskImageViewTouch.OnTouchStateListener {
        @Override
        public void onTouchStart(int index) {
            // Any touch on a cell dismisses the popup if it is showing.
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }

        @Override
        public void onTouchEnd(int index) {
        }
    }

    private class CellLongClickListener implements LibBMMaskImageViewTouch.OnMaskLongClickListener {
        @Override
        public void onLongClick(int index) {
            if (toastListener != null) {
                toastListener.onTemplateLongClicked(PCPTemplateView.this, index, String.valueOf(index));
            }
        }

        @Override
        public void onDrop(int index, float rawX, float rawY) {
            // Finds the first other cell whose on-screen rectangle holds the drop point, comparing
            // raw coordinates with getLocationOnScreen; a drop on the picked cell or outside every
            // cell swaps nothing.
            int[] origin = new int[2];
            Rect hit = new Rect();
            for (int i = 0; i < touchViewCount; i++) {
                touchViews[i].getLocationOnScreen(origin);
                hit.set(origin[0], origin[1], origin[0] + touchViews[i].getWidth(),
                        origin[1] + touchViews[i].getHeight());
                if (i != index && hit.contains((int) rawX, (int) rawY)) {
                    swap(index, i);
                    break;
                }
            }
            // The picked cell's outline is hidden whether or not a swap happened.
            touchViews[index].setDrawRectangle(false);
        }
    }

    public interface FilterOnClickListener {
        void removePanel(RelativeLayout panel);
    }

    public interface OnTemplateClickListener {
        void onTemplateClicked(View templateView, String cellId);
    }

    public interface OnTemplateLongClickListener {
        void onTemplateLongClicked(View templateView, int position, String cellId);
    }

    public interface OnEditorBarListener {
        void onLayoutReady(RelativeLayout frameEditorBar);

        void onEditorBarAdded(RelativeLayout frameEditorBar);
    }

    public interface OnBitmapReadyListener {
        void onBitmapReady(Bitmap bitmap);
    }

    interface OnSelectionStateListener {
        void onReset(View view);

        void onActive(View view);
    }

    interface OnCellSelectedListener {
        void onSelected(LibBMMaskImageViewTouch view, CollageCell cell);
    }

    interface OnCellActivatedListener {
        void onActivated(LibBMMaskImageViewTouch view, int state, CollageCell cell);
    }

    interface EditAction {
        void finish();
    }
}
