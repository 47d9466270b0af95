/*
 * Filter toolbar built as a FrameLayout. It inflates its layout, fills three maps keyed by group
 * name, and binds six group covers, each an ExpandableLayout with a GroupExpandListener for its
 * key. loadFilterList then fills the HorizontalListView picked by currentFilterKey with a
 * FilterIconAdapter over the BlendParams that a FilterItemsAdapter supplies for the source bitmap.
 * A page change closes every group, and scrollToIndex moves the outer HorizontalScrollView to a
 * group's slot. A temporary icon folder on external storage is wiped at construction and again in
 * release, which also frees the adapters, the load task and the source bitmap.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.lib.base.task.LoadTaskCallback;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.processing.PrefUtil;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;

public class SquareUILidowFilterView extends FrameLayout {
    String logTag = "SquareUILidowFilterView";
    Context context;
    private TextView titleText;
    private View cancelButton;
    private View applyButton;
    /**
     * Bitmap the filter thumbnails are built from. It is set through setFiterBitmap and recycled
     * by release, so the view owns it once handed over.
     */
    private Bitmap sourceBitmap = null;
    private HorizontalListView filterList;
    View closeButton;
    protected int currentGroup;

    private ImageView favoriteImage;
    private ImageView classicImage;
    private ImageView filmImage;
    private ImageView sweetImage;
    private ImageView bwImage;
    private ImageView lomoImage;

    private ExpandableLayout favoriteLayout;
    private ExpandableLayout classicLayout;
    private ExpandableLayout sweetLayout;
    private ExpandableLayout lomoLayout;
    private ExpandableLayout filmLayout;
    private ExpandableLayout bwLayout;
    /**
     * Cancelled and cleared by release when set.
     */
    protected LoadTaskCallback loadTask;

    FilterToolBarListener listener;
    FilterItemsAdapter thumbnailAdapter;
    FilterIconAdapter filterAdapter;
    /**
     * Group layouts indexed through filterIndexes, so the slot order is favorite, classic, film,
     * sweet, B&W, lomo. scrollToIndex walks them in that order.
     */
    private ExpandableLayout[] layouts;
    private HorizontalScrollView scrollView;
    private int scrollPosition;

    private String[] filterNames = new String[]{
            "Favorite",
            "Winter",
            "Classic",
            "Sweet",
            "Lomo",
            "Movie",
            "Fade",
            "B&W",
            "Vintage",
            "Halo",
    };
    /**
     * Item count of the most recent loadFilterList. onPageChanged uses it to scroll back by that
     * list's width.
     */
    int filterCount = 0;
    /**
     * Page index that onPageChanged compares against; only a larger new page triggers the scroll
     * back.
     */
    int lastIndex = 0;
    private final String favoriteKey = "Favorite";
    private final String classicKey = "Classic";
    private final String sweetKey = "Sweet";
    private final String lomoKey = "Lomo";
    private final String filmKey = "Film";
    private final String bwKey = "B&W";
    /**
     * Width of one filter item in dp. Both the open list and each group slot are measured in
     * multiples of it.
     */
    private int itemSize = 70;
    /**
     * Offset in dp ahead of the first group slot; it is zero here.
     */
    private int leftPadding = 0;
    int selectedPosition = 0;
    /**
     * Group key to the caption shown under its cover image.
     */
    HashMap<String, String> filterLabels = new HashMap<>();
    /**
     * Group key to its slot in layouts. The map's size also fixes that array's length at six.
     */
    HashMap<String, Integer> filterIndexes = new HashMap<>();
    /**
     * Group key to the id of the HorizontalListView that shows that group's filters.
     */
    HashMap<String, Integer> filterViewIds = new HashMap<>();
    /**
     * Key of the open group. It must be one of the six map keys before loadFilterList runs,
     * because the empty default has no list id and a missing lookup cannot be unboxed to an int.
     */
    String currentFilterKey = "";

    /**
     * Both constructors wipe the old icon folder, make sure the icon directory exists, and then
     * inflate and wire the views. The directory check comes after the wipe, so the directory is
     * recreated if the two paths are the same.
     */
    public SquareUILidowFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        clearIconCache();
        ensureIconDir();
        initViews(context);
    }

    public SquareUILidowFilterView(Context context, int defStyleAttr) {
        super(context);
        this.context = context;
        clearIconCache();
        ensureIconDir();
        initViews(context);
    }

    /**
     * Set this before loading a list, because loadFilterList passes the bitmap to
     * FilterItemsAdapter. release later recycles it.
     */
    public void setFiterBitmap(Bitmap bmp) {
        sourceBitmap = bmp;
    }

    public void setOnSquareUiFilterToolBarViewListener(FilterToolBarListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the layout inflated and filterLabels filled, since every view lookup and caption reads
     * them. Glide center-crops each cover and rounds its top corners by 5 dp.
     */
    private void bindThumbnails() {
        Bitmap likeBitmap = AssetBitmapLoader.load(getResources(), "filter/group/like.png");
        Bitmap classicBitmap = AssetBitmapLoader.load(getResources(), "filter/group/classic.png");
        Bitmap sweetBitmap = AssetBitmapLoader.load(getResources(), "filter/group/sweet.png");
        Bitmap lomoBitmap = AssetBitmapLoader.load(getResources(), "filter/group/lomo.png");
        Bitmap filmBitmap = AssetBitmapLoader.load(getResources(), "filter/group/film.png");
        Bitmap bwBitmap = AssetBitmapLoader.load(getResources(), "filter/group/bw.png");
        favoriteImage = findViewById(R.id.gn);
        Glide.with(context).load(likeBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(favoriteImage);
        TextView favoriteText = (TextView) findViewById(R.id.re);
        favoriteText.setText(filterLabels.get("Favorite"));

        classicImage = findViewById(R.id.gp);
        Glide.with(context).load(classicBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(classicImage);
        TextView classicText = (TextView) findViewById(R.id.rg);
        classicText.setText(filterLabels.get("Classic"));

        sweetImage = findViewById(R.id.gq);
        Glide.with(context).load(sweetBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(sweetImage);
        TextView sweetText = (TextView) findViewById(R.id.rh);
        sweetText.setText(filterLabels.get("Film"));

        lomoImage = findViewById(R.id.gr);
        Glide.with(context).load(lomoBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(lomoImage);
        TextView lomoText = (TextView) findViewById(R.id.ri);
        lomoText.setText(filterLabels.get("Sweet"));

        filmImage = findViewById(R.id.gs);
        Glide.with(context).load(filmBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(filmImage);
        TextView filmText = (TextView) findViewById(R.id.rj);
        filmText.setText(filterLabels.get("B&W"));

        bwImage = findViewById(R.id.gu);
        Glide.with(context).load(bwBitmap)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(DpUtil.dp2px(context, 5.0F), 0, RoundedCornersTransformation.CornerType.TOP)))).into(bwImage);
        TextView bwText = (TextView) findViewById(R.id.rm);
        bwText.setText(filterLabels.get("Lomo"));


        favoriteLayout = (ExpandableLayout) findViewById(R.id.eb);
        favoriteLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "Favorite"));
        classicLayout = (ExpandableLayout) findViewById(R.id.ea);
        classicLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "Classic"));
        sweetLayout = (ExpandableLayout) findViewById(R.id.ee);
        sweetLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "Sweet"));
        lomoLayout = (ExpandableLayout) findViewById(R.id.ed);
        lomoLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "Lomo"));
        filmLayout = (ExpandableLayout) findViewById(R.id.ec);
        filmLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "Film"));
        bwLayout = (ExpandableLayout) findViewById(R.id.e_);
        bwLayout.setonExpandableLayoutListener(new GroupExpandListener(this, "B&W"));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((LinearLayout) findViewById(R.id.fn)).getLayoutParams();
        scrollView = (HorizontalScrollView) findViewById(R.id.fp);

        closeButton = findViewById(R.id.bv);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Creates the icon directory along with any missing parents, and leaves an existing directory
     * alone.
     */
    private void ensureIconDir() {
        String dirPath = FilterIconAdapter.getIconDir();
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * The maps must be filled before bindThumbnails, which reads filterLabels. The layouts array
     * must be built after it, because bindThumbnails assigns the six layout fields; in the other
     * order the array would hold nulls.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ec, this, true);

        filterLabels.put(favoriteKey, "Favorite");
        filterLabels.put(classicKey, "Classic");
        filterLabels.put(filmKey, "Film");
        filterLabels.put(sweetKey, "Sweet");
        filterLabels.put(bwKey, "B&W");
        filterLabels.put(lomoKey, "Lomo");

        filterIndexes.put(favoriteKey, 0);
        filterIndexes.put(classicKey, 1);
        filterIndexes.put(filmKey, 2);
        filterIndexes.put(sweetKey, 3);
        filterIndexes.put(bwKey, 4);
        filterIndexes.put(lomoKey, 5);

        titleText = (TextView) findViewById(R.id.ew);
        titleText.setText(R.string.eb);

        cancelButton = findViewById(R.id.et);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        applyButton = findViewById(R.id.ev);
        applyButton.setOnClickListener(new ApplyClickListener(this));
        bindThumbnails();

        layouts = new ExpandableLayout[filterIndexes.size()];
        layouts[filterIndexes.get(favoriteKey)] = favoriteLayout;
        layouts[filterIndexes.get(classicKey)] = classicLayout;
        layouts[filterIndexes.get(filmKey)] = filmLayout;
        layouts[filterIndexes.get(sweetKey)] = sweetLayout;
        layouts[filterIndexes.get(bwKey)] = bwLayout;
        layouts[filterIndexes.get(lomoKey)] = lomoLayout;
        // loadFilterList looks these list ids up by the open group's key.
        filterViewIds.put(favoriteKey, R.id.fq);
        filterViewIds.put(classicKey, R.id.fs);
        filterViewIds.put(filmKey, R.id.ft);
        filterViewIds.put(sweetKey, R.id.fu);
        filterViewIds.put(bwKey, R.id.fv);
        filterViewIds.put(lomoKey, R.id.fx);
    }

    /**
     * Rebuilds the open group's list. The liked-filter string from preferences goes to both the
     * item adapter and the click listener, the list is widened to hold every item, and the old
     * icon adapter is released before it is replaced.
     */
    final void loadFilterList(int position) {
        selectedPosition = position;
        String likedString = PrefUtil.getString(context, "FilterLike", "IsFilterLike");
        filterList = (HorizontalListView) findViewById(filterViewIds.get(currentFilterKey));
        thumbnailAdapter = new FilterItemsAdapter(getContext(), position, likedString, sourceBitmap);
        filterCount = thumbnailAdapter.getCount();
        // Example: if dip2px turns 70 dp into 140 px, 12 items make the list 1680 px wide.
        int itemWidth = DpUtil.dip2px(context, itemSize);
        filterList.getLayoutParams().width = itemWidth * filterCount;
        BlendParams[] filterParams = new BlendParams[filterCount];
        for (int i = 0; i < filterCount && i < filterCount; i++) {
            // Every item from FilterItemsAdapter must be a BlendParams, or this cast throws.
            filterParams[i] = (BlendParams) thumbnailAdapter.getRes(i);
        }
        // filterAdapter is null before the first load, so only later loads release one.
        if (filterAdapter != null)
            filterAdapter.release();
        filterAdapter = new FilterIconAdapter(context, filterParams);
        filterList.setAdapter(filterAdapter);
        filterList.setOnItemClickListener(new FilterItemClickListener(this, likedString));
    }

    /**
     * Only visible groups before newPage take a slot, so hidden groups do not shift the target,
     * and newPage may be at most six. Example: newPage 3, with slots 0 and 2 visible and 140 px
     * per item, gives 0 + 2 × 140 = 280 px.
     */
    protected void scrollToIndex(int newPage) {
        int count = 0;
        for (int i = 0; i < newPage; i++) {
            if (layouts[i].getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        scrollPosition = DpUtil.dip2px(context, leftPadding) +
                count * DpUtil.dip2px(context, itemSize);
        scrollView.smoothScrollTo(scrollPosition, 0);
    }

    /**
     * Closes all six groups so no list stays open on the new page, and hides the close button.
     */
    protected void onPageChanged(int newPage) {
        closeButton.setVisibility(View.INVISIBLE);
        favoriteLayout.close();
        classicLayout.close();
        sweetLayout.close();
        lomoLayout.close();
        filmLayout.close();
        bwLayout.close();
        // Moving forward scrolls left by the width the last opened list added. With leftPadding 0
        // and 12 items of 70 dp, that is 840 dp converted to pixels.
        if (newPage > lastIndex) {
            scrollView.scrollBy(DpUtil.dip2px(context, -(itemSize * filterCount + DpUtil.dip2px(context, leftPadding))), 0);
        }
    }

    /**
     * Makes the icon adapter reload its icons and redraw. loadFilterList must have run first,
     * since filterAdapter starts null.
     */
    protected void refreshFilterList() {
        filterAdapter.setReload(true);
        filterAdapter.notifyDataSetChanged();
    }


    //清理临时文件夹
    private void clearIconCache() {
        deleteFolder(Environment.getExternalStorageDirectory().getPath() + "/SquareMakerFilterIcon");
    }

    private void deleteFolder(String folderPath) {
        File filePath = new File(folderPath);
        deleteRecursive(filePath);
    }

    /**
     * Works depth first: plain files are deleted, subfolders are recursed into, and the folder
     * itself is deleted last, once emptied, since File.delete removes only empty folders. A
     * missing path or a plain file returns at once without deleting anything.
     */
    private void deleteRecursive(File mfile) {
        File[] files;

        if (mfile == null) {
            return;
        }

        if (mfile.exists() && mfile.isDirectory()) {
            files = mfile.listFiles();
        } else {
            return;
        }

        // listFiles() returns null when the folder cannot be read
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    deleteRecursive(file);
                }
            }
        }
        mfile.delete();
    }

    /**
     * Tears down in this order: detaches the list adapter, cancels any load task, releases the
     * icon adapter, wipes the icon folder and recycles the source bitmap. Before the view is used
     * again it needs a new bitmap and a new loadFilterList.
     */
    public void release() {
        if (filterList != null) {
            filterList.setAdapter(null);
            filterList = null;
        }
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }
        if (filterAdapter != null)
            filterAdapter.release();
        clearIconCache();
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        sourceBitmap = null;
    }

    /**
     * Callbacks to the toolbar's host: a filter chosen with its position and name, apply, and
     * close.
     */
    public interface FilterToolBarListener {
        void onFilterSelected(PCMRes filter, int filterPosition, String filterName);

        void onApply();

        void onClose();
    }

}
