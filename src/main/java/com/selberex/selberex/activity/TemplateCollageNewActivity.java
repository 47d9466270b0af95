/*
 * Runs a collage editor for the image URIs passed in the launching intent. onCreate parses the
 * URIs and sizes a canvas that starts square. It then starts an asynchronous bitmap load at a
 * per-count resolution. MainOpPanel builds the template, border and background panels inside
 * canvasContainer and calls back through the implemented interfaces to read and change border
 * widths, rotation, corner radius, scale and background. Template and background choices are
 * staged: onCloseAll commits them, while onPanelsHidden restores values cached by the getters.
 * Overlays are torn down by clearEditors before each panel opens, and onDestroy recycles every
 * held bitmap.
 */
package com.selberex.selberex.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selberex.selberex.MemoryClassUtil;
import com.selberex.selberex.resource.background.GradientBackgroundRes;
import com.selberex.selberex.template.CollageTemplate;
import com.selberex.selberex.template.TemplateInfoParser;
import com.selberex.selberex.template.layout.CollageTemplateBuilder;
import com.selberex.selberex.toolbar.PCPCollageFashionView;
import com.selberex.selberex.view.PathConfig;
import com.selberex.selberex.view.PCPTemplateView;
import com.selberex.selberex.view.mainOp.MainOpPanel;
import com.selberex.selberex.view.widget.background.CollageBackgroundView;
import com.selberex.selberex.view.widget.collage.KeyEventHandler;
import com.selberex.selberex.view.widget.collage.TemplateTopBar;
import com.selberex.selberex.view.widget.collage.ViewTemplateBottomBar;
import com.selberex.selberex.view.widget.collage.ViewTemplatePhotoEditorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.core.ui.activity.BaseActivity;
import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.lib.common.bitmap.io.BitmapLoader;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.lib.common.util.UriPathUtil;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.io.PCMFileLocation;
import photogrid.photocollage.piccollagemaker.base.io.ResultUriHelper;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItem;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BlurBackground;
import photogrid.photocollage.piccollagemaker.base.manager.bg.CameraBackground;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.SquareUILidowFilterView;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.ProcessDialogFragment;

public class TemplateCollageNewActivity extends BaseActivity
        implements PCPTemplateView.FilterOnClickListener, MainOpPanel.ImageCallback, MainOpPanel.BorderCallback,
        MainOpPanel.PanelCallback, MainOpPanel.BackgroundCallback {
    /**
     * Consumed and cleared by onResume; onActivityResult decides from the result code which of the
     * two flags is set.
     */
    private boolean resultReloadPending;
    private boolean resultRestorePending;

    protected RelativeLayout secondaryContainer;
    /**
     * Snapshot of currentFashionIndex taken in toggleFashionPanel when the fashion panel opens,
     * alongside savedBlurLevel and savedScaleFactor.
     */
    protected int savedFashionLevel = 10;
    /**
     * True while a panel or photo editor bar is open; onKeyDown uses it to decide whether Back
     * closes the overlay or the whole editor, and clearEditors resets it to false.
     */
    public boolean editorActive = false;
    public PCPTemplateView templateView;
    public ViewTemplateBottomBar bottomBar;
    public RelativeLayout canvasContainer;
    private boolean isBackgroundMode = false;
    protected int savedBlurLevel = 20;
    protected boolean fashionBlurToggle = false;
    /**
     * Canvas size in pixels, recomputed by initViews and setZoomScale and passed to
     * setCollageStyle with the height first.
     */
    int collageWidth = 720;
    int collageHeight = 720;
    /**
     * Canvas height divided by width; 1.0 means a square canvas.
     */
    float scaleFactor = 1.0f;
    float savedScaleFactor = 1.0f;
    protected Handler uiHandler = new Handler();
    boolean exportRequested = false;
    TextView hintText;
    int selectedIndex = 0;
    List<Uri> imageUris;
    /**
     * Loaded photos; the first entry is also the default background source, the filter thumbnail
     * and the fashion blur source.
     */
    List<Bitmap> sourceBitmaps;
    private final String TAG = "TemplateCollageNew";
    protected int defaultLevel = 50;
    protected MainOpPanel mainOpController = new MainOpPanel();
    protected int animDuration = 300;
    protected TemplateTopBar topBar;
    private View closeButton;
    private View bottomPanel;
    KeyEventHandler keyHandler;
    protected int currentFashionIndex;
    /**
     * Template parsed from the asset XML; when present, applyTemplate uses it instead of the
     * generated layouts.
     */
    CollageTemplate presetTemplate = null;
    protected PCPCollageFashionView fashionView;
    /**
     * Committed background; pendingBackground holds the latest pick until onCloseAll copies it
     * here.
     */
    private BackgroundItem selectedBackground;
    private BackgroundItem pendingBackground;
    CollageTemplateBuilder templateAdapter;
    private SquareUILidowFilterView squareFilterView;
    int outputSizeHint = 960;
    /**
     * Largest canvas side that fits vertically: screen height in dp minus 200 dp, converted to
     * pixels.
     */
    int maxCanvasWidth;
    private ProcessDialogFragment progressDialog;

    GradientBackgroundRes gradientBackground;
    private View sideToolsPanel;
    private ViewTemplatePhotoEditorBar photoEditorBar;
    private FrameLayout photoEditorContainer;
    private CollageBackgroundView gradientBarView;

    protected String frameName = "";
    private String templateName = "";
    /**
     * Background source image; it may be the same object as sourceBitmaps.get(0), so code compares
     * identities before recycling it.
     */
    protected Bitmap sourceBitmap;
    protected int blurLevel;
    protected boolean shadowEnabled = false;
    PCMRes primaryRes;
    PCMRes secondaryRes;
    /**
     * Results with this request code go to handleActivityIntent; request code 3 is the background
     * gallery pick.
     */
    private int pickImageRequestCode = 291;
    /**
     * Recycled and nulled by both clearEditors and onDestroy.
     */
    private Bitmap cachedBitmap;
    CollageTemplate currentTemplate;
    /**
     * Last committed template; onPanelsHidden reverts to it and onCloseAll updates it.
     */
    private CollageTemplate pendingTemplate;
    CollageTemplate lastTemplate;
    protected Bitmap pendingBitmap = null;
    /**
     * Reciprocal of the scaleFactor saved by onApply, read back by onTabReset.
     */
    private float inverseScale = 1.0f;
    /**
     * The fields from here to cachedRadius are captured by the panel getters, and onPanelsHidden
     * restores them when a border edit is reverted.
     */
    private int savedRotation = 0;
    private int cachedInnerWidth;
    private int cachedOuterWidth;
    private float cachedRadius;
    private boolean pendingFlag = false;
    private int pendingIndex = 0;
    int screenWidth;
    private PCMRes backgroundRes = null;

    GradientBackgroundRes previousGradient;

    public enum BgScaleType { BG_11, BG_43, BG_NOFG }

    public class CloseButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the close button registered in initViews closes the editor.
            if (view.getId() == R.id.k3) {
                closeEditor();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.d1);
        getWindow().setFlags(1024, 1024);
        MemoryClassUtil.detectMemoryClass(this);
        Intent intent = getIntent();
        // The intent must carry a "uris" string list; without it the loop below has no list to
        // read.
        List<String> uriStrings = intent.getStringArrayListExtra("uris");
        imageUris = new ArrayList<>();
        for (int i = 0; i < uriStrings.size(); i++) {
            imageUris.add(Uri.parse(uriStrings.get(i)));
        }
        // initViews reads imageUris.size(), so the URI list must be filled first.
        initViews();
        initData();
        loadTemplateResources();
        PathConfig.setBaseUrl("http://s1.bgres.example/public/maker/getBg?bg_name=");
    }

    protected void loadTemplateResources() {
        presetTemplate = loadTemplateInfo();
        // The per-photo decode size depends on how many photos there are; for example, three
        // photos without low memory give 800.
        int photoSize = getPhotoSizeForCount(outputSizeHint, imageUris.size());
        com.selberex.selberex.loader.BitmapLoader.load(getApplicationContext(), imageUris, photoSize, new BitmapLoadListener(this));
    }

    protected void initViews() {
        canvasContainer = (RelativeLayout) findViewById(R.id.ko);
        photoEditorContainer = (FrameLayout) findViewById(R.id.ke);
        secondaryContainer = (RelativeLayout) findViewById(R.id.mz);
        // A builder is made here only for several photos; applyTemplate creates one later when
        // there is no preset template.
        if (imageUris.size() > 1) {
            templateAdapter = new CollageTemplateBuilder(this, imageUris.size());
        }
        bottomBar = (ViewTemplateBottomBar) findViewById(R.id.s8);
        bottomBar.setOnTemplateBottomBarItemClickListener(new BottomBarListener(this));
        topBar = (TemplateTopBar) findViewById(R.id.q0);
        topBar.setOnTemplateTopBarListener(new TopBarListener(this));
        closeButton = findViewById(R.id.k3);
        closeButton.setOnClickListener(new CloseButtonClickListener());
        templateView = (PCPTemplateView) findViewById(R.id.q2);
        templateView.setFilterOnClickListener(this);
        hintText = (TextView) findViewById(R.id.rs);
        // The hint is hidden when there is a single photo.
        if (imageUris != null && imageUris.size() == 1) {
            hintText.setVisibility(View.INVISIBLE);
        }
        templateView.itemClickListener = new TemplateViewClickListener(this);
        templateView.toastListener = new TemplateViewToastListener(this);
        templateView.layoutListener = new TemplateLayoutListener(this);
        bottomPanel = findViewById(R.id.e0);
        maxCanvasWidth = DpUtil.dip2px(this, DpUtil.getScreenHeightDp(this) - 200);
        screenWidth = DpUtil.getScreenWidth(this);
        // The canvas is the largest square that fits. For example, at density 3 with a 1080 px
        // wide screen and a 640 dp tall screen, maxCanvasWidth is (640-200)*3 = 1320, which
        // exceeds 1080, so the canvas becomes 1080 by 1080.
        if (maxCanvasWidth > (int) (screenWidth + 0.5f)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (layoutParams.width + 0.5f);
            scaleFactor = 1.0f;
            collageWidth = layoutParams.width;
            collageHeight = layoutParams.height;
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
            layoutParams.width = (int) (maxCanvasWidth + 0.5f);
            layoutParams.height = maxCanvasWidth;
            scaleFactor = 1.0f;
            collageWidth = layoutParams.width;
            collageHeight = layoutParams.height;
        }
        sideToolsPanel = findViewById(R.id.q1);
    }

    /**
     * The list must be non-empty, because the image width and height come from the first bitmap.
     */
    void initMainOp(List<Bitmap> bitmaps) {
        mainOpController.setGridSize(bitmaps.get(0).getWidth());
        mainOpController.setGridSpacing(bitmaps.get(0).getHeight());
        mainOpController.setGridMode(bitmaps.size());
        // Registers this activity as the receiver of all four MainOpPanel callbacks, so panel
        // edits reach the overrides further down.
        mainOpController.setImageCallback(this);
        mainOpController.setBorderListener(this);
        mainOpController.setPanelListener(this);
        mainOpController.setBackgroundListener(this);
    }

    private void initData() {
    }

    private void handleActivityIntent(Intent intent) {
    }

    protected void hideBottomPanel() {
        // It animates only once the panel has been laid out and is resting at Y 0, so repeated
        // calls do not restart the slide. The slide moves the panel up by 50 dp over animDuration.
        if (bottomPanel.getHeight() > 0 && bottomPanel.getY() == 0.0f) {
            int marginPx = DpUtil.dip2px(this, 50.0F);
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottomPanel, "Y", new float[] {0.0f, -marginPx});
            animator.setDuration(animDuration);
            animator.start();
        }
    }

    protected void restoreBottomPanel() {
        // This mirrors hideBottomPanel: it acts only when the panel is away from Y 0 and slides it
        // back from -50 dp.
        if (bottomPanel.getHeight() > 0 && bottomPanel.getY() != 0.0f) {
            int marginPx = DpUtil.dip2px(this, 50.0F);
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottomPanel, "Y", new float[] {-marginPx, 0.0f});
            animator.setDuration(animDuration);
            animator.start();
        }
    }

    public void hideProgressDialog() {
        // The dialog is dismissed and then also removed in its own transaction. Any exception is
        // discarded, and the field is nulled so a second call does nothing.
        try {
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (progressDialog != null) {
                    transaction.remove(progressDialog);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                progressDialog = null;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    final void showFilterBar() {
        // Returns early when there are no photos, because the thumbnail comes from the first one.
        if (sourceBitmaps.size() == 0) return;
        clearEditorState();
        hideBottomPanel();
        // clearEditorState has just nulled squareFilterView, so a fresh filter view is created and
        // added on each call.
        if (squareFilterView == null) {
            squareFilterView = new SquareUILidowFilterView(this, 0);
            canvasContainer.addView(squareFilterView);
        }
        // The thumbnail is 62 dp divided by 1.5. At density 3 that is 186 / 1.5 = 124 px square.
        double thumbnailBase = getResources().getDisplayMetrics().density * 62.0F;
        int thumbnailSize = (int) (thumbnailBase / 1.5);
        Bitmap thumbnail = BitmapLoader.scaleBitmap(sourceBitmaps.get(0), thumbnailSize, thumbnailSize);
        squareFilterView.setFiterBitmap(thumbnail);
        squareFilterView.setOnSquareUiFilterToolBarViewListener(new FilterBarListener(this));
        squareFilterView.startAnimation(createSlideInAnimation(160));
    }

    private TranslateAnimation createSlideInAnimation(int distanceDp) {
        return createSlideAnimation(distanceDp, 200);
    }

    /**
     * Builds a vertical slide from distanceDp below the view's position up to its position, with
     * no horizontal movement.
     */
    private TranslateAnimation createSlideAnimation(int distanceDp, int duration) {
        int px = DpUtil.dip2px(this, distanceDp);
        TranslateAnimation slide = new TranslateAnimation(0.0f, 0.0f, px, 0.0f);
        slide.setDuration(duration);
        return slide;
    }

    final void resetCanvasBackground() {
        shadowEnabled = false;
        templateView.setShadow(false);
        templateView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Request 3 comes from the gallery pick started in onBackgroundPicked. The picked image
     * replaces sourceBitmap as the background source.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                handleActivityIntent(data);
            } else if (requestCode == 3) {
                Uri uri = data.getData();
                if (sourceBitmaps != null) {
                    // Compared by identity below, so that the photo shared with the collage list
                    // is not recycled as a background.
                    Bitmap firstBitmap = sourceBitmaps.get(0);
                    // When the result carries no data URI, a URI is taken from the extras; failing
                    // that, the bitmap in the "data" extra becomes the new background source.
                    if (uri == null && data.getExtras() != null) {
                        uri = ResultUriHelper.extractImageUri(data);
                        if (uri == null) {
                            Bundle extras2 = data.getExtras();
                            if (sourceBitmap != firstBitmap && sourceBitmap != null && !sourceBitmap.isRecycled()) {
                                sourceBitmap.recycle();
                                sourceBitmap = null;
                            }
                            sourceBitmap = (Bitmap) extras2.get("data");
                            applyBlurLevel();
                            return;
                        }
                    }
                    // The old background is recycled only when it is not the first collage photo,
                    // or when there is no first photo to protect.
                    if (uri != null) {
                        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                            if (firstBitmap != null && sourceBitmap != firstBitmap) {
                                sourceBitmap.recycle();
                                sourceBitmap = null;
                            }
                            if (firstBitmap == null) {
                                sourceBitmap.recycle();
                                sourceBitmap = null;
                            }
                        }
                        sourceBitmap = BitmapLoader.loadFromUri(this, uri, MemoryClassUtil.resolutionFor("high"));
                        applyBlurLevel();
                        // The picked file's path is resolved, resolved once more through a parsed
                        // URI, and shown as the panel's current text.
                        String filePath = UriPathUtil.getPath(this, uri);
                        if (!TextUtils.isEmpty(filePath)) {
                            filePath = UriPathUtil.getPath(this, Uri.parse(filePath));
                            if (mainOpController != null) {
                                mainOpController.setCurrentText(filePath);
                            }
                        }
                    } else {
                        Toast.makeText(this, "The image does not exist!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // These flags are reset on every result and read once in onResume, which Android calls
        // after onActivityResult. 256 reopens the mode 3 panel and 257 reopens the background panel.
        resultRestorePending = false;
        resultReloadPending = false;
        if (resultCode == 256) {
            resultReloadPending = true;
        }
        if (resultCode == 257) {
            resultRestorePending = true;
        }
    }

    protected void applyBlurLevel() {
        if (templateView.getVisibility() == View.VISIBLE && fashionView != null) {
            // The fashion view's blur image is refreshed only while it exists and the canvas is
            // visible.
            fashionBlurToggle = !fashionBlurToggle;
            if (sourceBitmap != null) {
                fashionView.setBlurImage(sourceBitmap);
            }
        }
        // In blur-background mode the level is forced to 50, which gives applyBlur 0.5 and a blur
        // radius of 27.
        if (isBackgroundMode) {
            blurLevel = 50;
        }
        applyBlur(blurLevel / 100.0f);
    }

    private void applyBackground(BackgroundItem background) {
        // Without photos, nothing is drawn.
        if (sourceBitmaps != null && sourceBitmaps.size() > 0) {
            if (sourceBitmap == null || sourceBitmap.isRecycled()) {
                // A missing or recycled source falls back to the first collage photo.
                sourceBitmap = sourceBitmaps.get(0);
            }
            background.bindPreview(templateView, -1, -1, sourceBitmap);
        }

        // Only a BlurBackground changes isBackgroundMode; any other item leaves the previous
        // value.
        if (background instanceof BlurBackground) {
            isBackgroundMode = ((BlurBackground) background).isBlur();
        }
    }

    @Override
    protected void onDestroy() {
        // Bitmaps are recycled holder by holder. Because sourceBitmap can be the same object as a
        // list entry, each recycle is guarded by isRecycled. clearEditorState runs after the
        // bitmaps are gone and before super.onDestroy.
        if (templateView != null) {
            templateView.release();
            if (templateView.bitmaps != null) {
                for (int i = 0; i < templateView.bitmaps.size(); i++) {
                    Bitmap bitmap = templateView.bitmaps.get(i);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        if (pendingBitmap != null) {
            if (!pendingBitmap.isRecycled()) {
                pendingBitmap.recycle();
            }
            pendingBitmap = null;
        }
        if (sourceBitmap != null) {
            if (!sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
            }
            sourceBitmap = null;
        }
        if (sourceBitmaps != null) {
            for (int i = 0; i < sourceBitmaps.size(); i++) {
                if (sourceBitmaps.get(i) != null && !sourceBitmaps.get(i).isRecycled()) {
                    sourceBitmaps.get(i).recycle();
                }
            }
            sourceBitmaps.clear();
            sourceBitmaps = null;
        }
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
        clearEditorState();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a MainOpPanel panel is showing, Back is passed on untouched.
            if (mainOpController != null && mainOpController.isPanelShowing()) {
                return false;
            }
            // If no key handler takes Back, an open overlay is closed and the bottom panel
            // restored; with nothing open, the editor closes.
            if (keyHandler != null && keyHandler.handleKeyEvent(keyCode, event)) {
                // handled
            } else if (editorActive) {
                clearEditorState();
                restoreBottomPanel();
            } else {
                closeEditor();
            }
        }
        return false;
    }

    /**
     * The rotation is reapplied each time the activity returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sourceBitmaps != null && templateAdapter != null && templateView != null) {
            // Reads the current degree and sets it again.
            int degree = templateView.getRotationDegree();
            templateView.setRotationDegree(degree);
        }
        // Each flag is cleared once used, so one activity result reopens its panel only once.
        if (resultReloadPending) {
            hideBottomPanel();
            clearEditorState();
            openPanelForMode3();
            resultReloadPending = false;
        }
        if (resultRestorePending) {
            hideBottomPanel();
            clearEditorState();
            openBackgroundPanel();
            resultRestorePending = false;
        }
    }

    protected void toggleGradientBar() {
        // A second call removes and releases the bar, so each call flips it between shown and
        // hidden.
        if (gradientBarView != null) {
            canvasContainer.removeView(gradientBarView);
            gradientBarView.release();
            gradientBarView = null;
        } else {
            gradientBarView = new CollageBackgroundView(this, null);
            // Keeps the gradient active when the bar opens.
            previousGradient = gradientBackground;
            gradientBarView.setOnNewBgItemClickListener(new GradientListener(this));
            canvasContainer.addView(gradientBarView);
        }
    }

    public void openBorderPanel() {
        // Tab 1 is the border tab. When the panel returns no view, nothing changes.
        View view = mainOpController.createTabView(this, canvasContainer, 1);
        if (view != null) {
            hideBottomPanel();
            // The clear must come first: clearEditors removes every child of canvasContainer and
            // sets editorActive to false, so the flag and the new view are applied after it.
            clearEditorState();
            editorActive = true;
            canvasContainer.addView(view);
        }
    }

    public void toggleFashionPanel() {
        // A second call closes the panel; clearEditorState has already nulled fashionView.
        if (fashionView != null) {
            clearEditorState();
            fashionView = null;
        } else {
            hideBottomPanel();
            clearEditorState();
            if (fashionView == null) {
                fashionView = new PCPCollageFashionView(this);
                // Builds a 300 by 300 blur source from the first photo only when no background
                // source exists yet.
                if (sourceBitmap == null) {
                    sourceBitmap = BitmapLoader.scaleBitmap(sourceBitmaps.get(0), 300, 300);
                }
                fashionView.setBlurImage(sourceBitmap);
                fashionView.setImgAddVisible(false);
                canvasContainer.addView(fashionView);
                // Snapshots scale, fashion index and blur level when the panel opens.
                savedScaleFactor = scaleFactor;
                savedFashionLevel = currentFashionIndex;
                savedBlurLevel = blurLevel;
                fashionView.setOnCollageFashionChangeListener(new FashionViewListener(this));
            }
        }
    }

    public void openBackgroundPanel() {
        // Tab 2 is the background tab; it follows the same clear-then-add order as
        // openBorderPanel.
        View panelView = mainOpController.createTabView(this, canvasContainer, 2);
        if (panelView != null) {
            hideBottomPanel();
            clearEditorState();
            editorActive = true;
            canvasContainer.addView(panelView);
        }
    }

    public void openTemplatePanel() {
        // Tab 0 is the template tab; it uses the same order as the other panels.
        View view = mainOpController.createTabView(this, canvasContainer, 0);
        if (view != null) {
            hideBottomPanel();
            clearEditorState();
            editorActive = true;
            canvasContainer.addView(view);
        }
    }

    public void exportCollage() {
        exportRequested = true;
        if (frameName != null && frameName != "") {
            Map<String, String> frameInfo = new HashMap<>();
            frameInfo.put("FrameUse", frameName);
        }
        if (templateName != null && templateName != "") {
            Map<String, String> templateInfo = new HashMap<>();
            templateInfo.put("TemplateUse", templateName);
        }
        int size = MemoryClassUtil.resolutionFor("middle");
        // A previous result bitmap is freed before a new save starts.
        if (pendingBitmap != null) {
            if (!pendingBitmap.isRecycled()) {
                pendingBitmap.recycle();
            }
            pendingBitmap = null;
        }
        // Only a visible canvas is saved. The progress dialog is shown first, and the template
        // view then renders asynchronously at the "middle" resolution, reporting to
        // TemplateBitmapListener.
        if (templateView.getVisibility() == View.VISIBLE) {
            showPhotoChooser();
            templateView.saveToBitmap(size, new TemplateBitmapListener(this));
        }
    }

    final void applyTemplate() {
        if (presetTemplate != null) {
            // The slot count comes from the preset, and every slot gets the first photo. For
            // example, a four-slot preset receives four references to the same bitmap.
            templateView.imageCount = presetTemplate.getPhotoCount();
            List<Bitmap> bitmaps = new ArrayList<>();
            for (int i = 0; i < templateView.imageCount; ++i) {
                bitmaps.add(sourceBitmaps.get(0));
            }
            templateView.setCollageStyle(presetTemplate, collageHeight, collageWidth);
            templateView.setBitmapList(bitmaps);
            templateView.setCollageImages(bitmaps, true);
            return;
        }
        if (templateAdapter == null) {
            templateAdapter = new CollageTemplateBuilder(this, sourceBitmaps.size());
        }
        currentTemplate = templateAdapter.getRes(0);
        pendingTemplate = currentTemplate;
        // All three template fields start at the first generated layout, so a later revert returns
        // here.
        lastTemplate = currentTemplate;
        if (currentTemplate == null) {
            Map<String, String> templateInfo = new HashMap<>();
            templateInfo.put("TemplateResIsNull", "TemplateResIsNull_" + sourceBitmaps.size());
        }
        // The template view is set up only when a layout exists and photos are loaded.
        if (currentTemplate != null && sourceBitmaps.size() > 0) {
            templateView.imageCount = sourceBitmaps.size();
            templateView.setCollageStyle(currentTemplate, collageHeight, collageWidth);
            templateView.setBitmapList(sourceBitmaps);
            templateView.setCollageImages(sourceBitmaps, true);
        }
    }

    private CollageTemplate loadTemplateInfo() {
        try {
            String xml = AssetBitmapLoader.readText(this, "collagetemplate/TemplateInfo.xml");
            CollageTemplate template = TemplateInfoParser.parse(xml, new CollageTemplate());
            template.setFileLocation(PCMFileLocation.SDCARD);
            return template;
        } catch (Exception e) {
            return null;
        }
    }

    void addPhotoEditorBar() {
        Log.d(TAG, "AddPhotoEditor()");
        // A partial clear: the template view's edit state is kept, because resetEditState runs
        // only on a full clear.
        clearEditors(false);
        editorActive = true;
        photoEditorBar = new ViewTemplatePhotoEditorBar(this, null);
        photoEditorBar.setOnViewFreePhotoEditorBarListener(new PhotoEditorBarListener(this));
        photoEditorBar.setFilterBitmap(templateView.getSelBitmap());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) photoEditorBar.getLayoutParams();
        // The bar is 111 dp tall, or 141 dp in landscape. New layout params are made only when the
        // bar has none, and it slides up from its own height.
        int height = DpUtil.dip2px(this, 111.0f);
        if (isLandscapeLayout()) {
            height = DpUtil.dip2px(this, 141.0f);
        }
        if (params == null) {
            params = new FrameLayout.LayoutParams(-1, height);
        }
        photoEditorBar.setLayoutParams(params);
        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
        anim.setDuration(animDuration);
        // The rotation control is shown only when the canvas is visible.
        if (templateView.getVisibility() == View.VISIBLE) {
            photoEditorBar.setRatationVisible(true);
        }
        photoEditorContainer.addView(photoEditorBar);
        photoEditorBar.startAnimation(anim);
    }

    public void clearEditors(boolean full) {
        templateView.clearSelection();
        // Removing every child here is how panels added by the open...Panel methods disappear.
        canvasContainer.removeAllViews();
        if (photoEditorBar != null) {
            photoEditorBar.dispose();
            photoEditorBar = null;
            // The template view's edit state is reset only on a full clear, and only when a photo
            // editor bar was open.
            if (full) {
                templateView.resetEditState();
            }
        }
        photoEditorContainer.removeAllViews();
        if (fashionView != null) {
            fashionView = null;
        }
        if (squareFilterView != null) {
            squareFilterView.release();
        }
        squareFilterView = null;
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
        // All overlay state is reset, so after this call no panel counts as open.
        bottomBar.resetSelectorStat();
        editorActive = false;
        keyHandler = null;
        fashionBlurToggle = false;
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        throw null;
    }

    public void logUsageEvent(String eventName, String status) {
    }

    public void onSaveFinished(boolean saved) {
    }

    public boolean isLandscapeLayout() {
        throw null;
    }

    public void closeEditor() {
        throw null;
    }

    public void onPhotoChanged() {
    }

    public void reloadFrameEditor() {
    }

    public void openLabelPanel() {
    }

    public void openFramePanel() {
    }

    public void onFlagChanged(boolean flag) {
    }

    public void openPanelForMode3() {
        throw null;
    }

    public void clearEditorState() {
        // A full clear: the template view's edit state is reset as well.
        clearEditors(true);
    }

    protected void applyBlur(float blurAmount) {
        // Without photos, the background is left unchanged.
        if (sourceBitmaps != null && sourceBitmaps.size() > 0) {
            if (sourceBitmap == null || sourceBitmap.isRecycled()) {
                sourceBitmap = sourceBitmaps.get(0);
            }
            // In blur-background mode the source is scaled to 300 by 300 first; otherwise it keeps
            // its own size.
            int targetWidth = isBackgroundMode ? 300 : sourceBitmap.getWidth();
            int targetHeight = isBackgroundMode ? 300 : sourceBitmap.getHeight();
            Bitmap resized = BitmapLoader.scaleBitmap(sourceBitmap, targetWidth, targetHeight);
            Log.i("blur", "BlurStart");
            // The radius is blurAmount times 55, truncated. For example, 0.2 gives 11, and 0 skips
            // blurring.
            if (blurAmount != 0.0f) {
                resized = FastBlur.blur(resized, (int) (blurAmount * 55.0f), true);
            }
            Log.i("blur", "BlurEnd");
            // The result is applied as a dithered drawable behind the collage.
            if (resized != null && !resized.isRecycled()) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), resized);
                drawable.setDither(true);
                templateView.setBackground(drawable);
            }
        }
    }

    public void setZoomScale(float scale) {
        // An unchanged scale does nothing.
        if (scaleFactor != scale) {
            scaleFactor = scale;
            // The canvas keeps the full screen width unless the height would overflow. For
            // example, with screenWidth 1080, maxCanvasWidth 1320 and scale 1.333, the height
            // would be 1440, so the height is capped at 1320 and the width becomes 1320 / 1.333 =
            // 990.
            if (maxCanvasWidth > (int) ((screenWidth * scaleFactor) + 0.5f)) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                params.width = screenWidth;
                params.height = (int) ((params.width * scaleFactor) + 0.5f);
                collageWidth = params.width;
                collageHeight = params.height;
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                params.width = (int) ((maxCanvasWidth / scaleFactor) + 0.5f);
                params.height = maxCanvasWidth;
                collageWidth = params.width;
                collageHeight = params.height;
            }
            // The current template is restyled at the new size and the rotation reapplied.
            // ApplyFrameTask is posted with a 10 ms delay rather than run inline.
            templateView.setCollageStyle(currentTemplate, collageHeight, collageWidth);
            int degree = templateView.getRotationDegree();
            templateView.setRotationDegree(degree);
            uiHandler.postDelayed(new ApplyFrameTask(this), 10L);
        }
    }

    /**
     * The value is cached in px for onPanelsHidden and truncated to an int. The bar gets it in dp,
     * the unit setCornerRadius reads.
     */
    @Override
    public int getCornerRadius() {
        cachedRadius = (int) templateView.getRadius();
        return Math.round(cachedRadius / getResources().getDisplayMetrics().density);
    }

    public int getPhotoSizeForCount(int outputSize, int count) {
        // Low-memory devices get a smaller decode size. Counts outside 1 to 9 get 612. For
        // example, six photos give 520, or 340 with low memory.
        boolean highQuality = !MemoryClassUtil.lowMemory;
        switch(count) {
            case 1:
                return highQuality ? 1280 : 960;
            case 2:
                return highQuality ? 960 : 800;
            case 3:
                return highQuality ? 800 : 600;
            case 4:
                return highQuality ? 700 : 500;
            case 5:
                return highQuality ? 600 : 400;
            case 6:
                return highQuality ? 520 : 340;
            case 7:
                return highQuality ? 460 : 300;
            case 8:
                return highQuality ? 450 : 300;
            case 9:
                return highQuality ? 430 : 280;
            default:
                return 612;
        }
    }

    /**
     * This is the inverse of setRotationProgress: rotation 0 reads back as progress 15 and -5 as 10.
     * The current degree is also kept in savedRotation so onPanelsHidden can restore it.
     */
    @Override
    public int getRotationProgress() {
        savedRotation = templateView.getRotationDegree();
        int degree = templateView.getRotationDegree() + 15;
        return degree;
    }

    @Override
    public void setCornerRadius(int progress) {
        // The panel value is in dp and the view takes pixels. For example, 4 at density 3 becomes
        // 12 px.
        int pxValue = DpUtil.dip2px(this, progress);
        templateView.setCornerRadius(pxValue);
    }

    @Override
    public int getInnerWidth() {
        // Cached, truncated to an int, so onPanelsHidden can restore it.
        cachedInnerWidth = (int) templateView.getInnerWidth();
        return cachedInnerWidth;
    }

    /**
     * The reported progress is half the outer width, and setOuterWidth doubles it back. For
     * example, an outer width of 20 reads as 10, and setting 10 passes 20 as the third width.
     */
    @Override
    public int getOuterWidth() {
        cachedOuterWidth = (int) templateView.getOuterWidth();
        cachedOuterWidth = (int) templateView.getOuterWidth() / 2;
        return cachedOuterWidth;
    }

    @Override
    public int getBackgroundIndex() {
        // Returns -1 when no background has been committed.
        if (selectedBackground != null) {
            return selectedBackground.getId();
        }
        return -1;
    }

    @Override
    public void setInnerWidth(int width) {
        // The same width goes into the first two slots and -1 into the third, and the rotation is
        // reapplied after the border change.
        templateView.setBorderWidths(width, width, -1);
        int degree = templateView.getRotationDegree();
        templateView.setRotationDegree(degree);
    }

    @Override
    public void removePanel(RelativeLayout panel) {
        canvasContainer.removeView(panel);
    }

    @Override
    public void loadImage(ImageView imageView, CollageTemplate template) {
        // Renders a preview of the given template from the current photos, and sets it only when
        // rendering produced a usable bitmap.
        if (imageView != null && template != null && sourceBitmaps != null) {
            Bitmap bitmap = CollageTemplateBuilder.renderPreview(this, template, sourceBitmaps);
            if (bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onResourceSelected(PCMRes res) {
        if (res != null) {
            templateView.clearSelection();
            // Applied at once, but pendingTemplate is left alone, so onPanelsHidden with
            // revertTemplate can go back. The rotation resets to 0 and the current shadow setting
            // is kept.
            currentTemplate = (CollageTemplate) res;
            templateName = "template_" + res.getName();
            templateView.setCollageStyle(currentTemplate, collageHeight, collageWidth);
            templateView.setRotationDegree(0);
            templateView.setShadow(shadowEnabled);
        }
    }

    /**
     * Stores the reciprocal because setScale sets scaleFactor to 1/f. onTabReset inverts
     * it again, giving back the scaleFactor current at save time.
     */
    @Override
    public void onApply() {
        inverseScale = 1.0f / scaleFactor;
    }

    @Override
    public void onTabReset() {
        // inverseScale starts at 1, so before any onApply this resets the canvas to square.
        setZoomScale(1.0f / inverseScale);
    }

    @Override
    public void setOuterWidth(int width) {
        // The width is passed once and doubled as the third width, which pairs with the halving in
        // getOuterWidth.
        templateView.setBorderWidths(width, -1, width * 2);
        templateView.setRotationDegree(templateView.getRotationDegree());
    }

    /**
     * The panel reports the inverse ratio. For example, ratio 0.75 gives scaleFactor 1.333.
     */
    @Override
    public void setScale(float ratio) {
        setZoomScale(1.0f / ratio);
    }

    @Override
    public void onPanelsHidden(boolean revertTemplate, boolean revertBorder, boolean revertBackground) {
        // These values restore what the getters cached when the panel read its start state; a
        // getter never called leaves its cache at the field default.
        clearEditorState();
        restoreBottomPanel();
        if (revertBorder) {
            templateView.setRotationDegree(savedRotation);
            templateView.setCornerRadius((int) cachedRadius);
            // The third width is doubled because getOuterWidth cached half of it.
            templateView.setBorderWidths(0, cachedInnerWidth, cachedOuterWidth * 2);
        }
        if (revertBackground) {
            // The background reverts to the committed one, or to white when none was ever
            // committed.
            if (selectedBackground != null) {
                applyBackground(selectedBackground);
            } else {
                templateView.setBackgroundColor(Color.WHITE);
            }
        }
        // The template reverts to the last committed one.
        if (pendingTemplate != null && revertTemplate) {
            currentTemplate = pendingTemplate;
            templateView.setCollageStyle(pendingTemplate, collageHeight, collageWidth);
        }
    }

    @Override
    public void onCloseAll() {
        // Commits the staged background and makes the current template the new revert point.
        clearEditorState();
        restoreBottomPanel();
        selectedBackground = pendingBackground;
        pendingTemplate = currentTemplate;
    }

    /**
     * The choice stays pending until onCloseAll. A CameraBackground is applied later, when
     * the gallery result arrives in onActivityResult.
     */
    @Override
    public void onBackgroundPicked(BackgroundItem item) {
        if (item != null) {
            pendingBackground = item;
            if (item instanceof CameraBackground) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 3);
                return;
            }
            applyBackground(item);
        }
    }

    private void showPhotoChooser() {
      // Any open dialog is removed first, so only one exists. It shows a text string as its
      // message, and exceptions are discarded.
      try
      {
        if (progressDialog != null)
        {
          FragmentTransaction localFragmentTransaction2 = getSupportFragmentManager().beginTransaction();
          localFragmentTransaction2.remove(progressDialog);
          localFragmentTransaction2.addToBackStack(null);
          localFragmentTransaction2.commit();
          progressDialog = null;
        }
        progressDialog = new ProcessDialogFragment();
        Bundle localBundle = new Bundle();
        String str = getResources().getString(R.string.c7);
        localBundle.putString("text", str);
        progressDialog.setArguments(localBundle);
        progressDialog.show(getSupportFragmentManager(), "process");
      }
      catch (Exception localException)
      {
      }
    }

    @Override
    public void setRotationProgress(int progress) {
        // progress values close to the middle snap to no rotation
        int degree = progress;
        // Progress 13 to 17 becomes 0 degrees. Otherwise the degree is progress minus 15: for
        // example, 25 gives 10 degrees, 0 gives -15 and 30 gives 15.
        if (degree >= 13 && degree <= 17) {
            degree = 15;
        }
        templateView.setRotationDegree(degree - 15);
    }
}
