/*
 * Collage editing screen built on a template collage activity: it finds its views, loads two ads
 * on creation and saves the finished collage. The superclass hands the rendered image to
 * setPreviewBitmap, which stores it and calls saveOnce. The saveStarted flag allows one save per
 * visit and is cleared in onResume. Back leads to an exit dialog, clearing the editor first sets
 * up slide-in animations, and a zoom change schedules a layout sync a moment later.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.core.AdHandle;
import app.ads.core.AdHelper;

import com.selberex.selberex.activity.TemplateCollageNewActivity;
import com.selberex.selberex.part.PCPCollageBottomBar;
import com.selberex.selberex.view.PCPCollageView;
import com.selberex.selberex.view.PCPDragSnapView;
import com.umeng.analytics.MobclickAgent;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.AnalyticsUtil;
import photogrid.photocollage.processing.BitmapSaver;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.BMSaveDIR;

public class PCMCollageActivity extends TemplateCollageNewActivity {

  private FrameLayout topContainer;
  private FrameLayout bottomContainer;

  private PCPCollageBottomBar collageBottomBar;

  PCPCollageView collageView;

  PCPDragSnapView dragSnapView;

  private boolean animating = false;

  private ImageView previewImage;

  /**
   * Last image given to setPreviewBitmap; prepareSave copies it into the pending bitmap that is
   * written out.
   */
  Bitmap collageBitmap;

  /**
   * Set by saveOnce and cleared in onResume, so repeated save requests while the screen stays in
   * front start at most one save.
   */
  private boolean saveStarted = false;

  private boolean resultHandled = false;

  private boolean bannerShown = false;



  AdHandle adHolderFirst;
  AdHandle adHolderSecond;

  Handler handler = new Handler();






  /**
   * Gives the canvas and bottom containers a LayoutTransition in which newly appearing children
   * slide on Y from below up to 0 over animDuration. The canvas starts from its own height and the
   * bottom area from 270 dp. The canvas transition is added only once the container has been laid
   * out with a height above 0, and each is added only while no layout animation is set.
   */
  private void updateLayoutTransitions() {
    if (canvasContainer != null) {
      if (canvasContainer.getHeight() > 0) {
        if (canvasContainer.getLayoutAnimation() == null) {
          LayoutTransition transition = new LayoutTransition();
          transition.setDuration(animDuration);
          ObjectAnimator animator = ObjectAnimator.ofFloat(null, "Y",
              canvasContainer.getHeight(), 0);
          transition.setAnimator(LayoutTransition.APPEARING, animator);
          canvasContainer.setLayoutTransition(transition);
        }
      }
    }
    if (bottomContainer != null) {
      if (bottomContainer.getLayoutAnimation() == null) {
        // 270 dp converted to pixels for this screen's density, e.g. 810 px at density 3.0.
        int height = DpUtil.dip2px(this, 270.0f);
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(animDuration);
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, "Y", height, 0);
        transition.setAnimator(LayoutTransition.APPEARING, animator);
        bottomContainer.setLayoutTransition(transition);
      }
    }
  }

  /**
   * The flag is set before the save begins, so a second call returns at once until onResume clears
   * it.
   */
  private void saveOnce() {
    if (saveStarted) {
      return;
    }
    saveStarted = true;
    prepareSave();
    saveBitmap(pendingBitmap);
  }

  // The bitmap handed to setPreviewBitmap is the one saved.
  private void prepareSave() {
    pendingBitmap = collageBitmap;
  }

  private void showExitDialog() {
    ExitDialogHelper.showExitDialog(this, new ExitDialogCallback(this));
  }

  /**
   * Requests an ad for the first unit; BackInAdListener receives the result.
   */
  public void addPhotoEditorBar() {
    AdHelper.loadAd(PicCollageMakerApplication.getInstance(), "APP_ID_UNIT_ID_1",
        new BackInAdListener(this));
  }

  @Override
  public boolean isLandscapeLayout() {
    return false;
  }

  /**
   * Requests the second ad unit; any exception from the request is only printed, so creation
   * carries on.
   */
  protected void loadTemplateInfo() {
    try {
      AdHelper.loadAd(PicCollageMakerApplication.getInstance(), "APP_ID_UNIT_ID_2",
          new ShareInAdListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * init views
   */
  @Override
  protected void initViews() {
    super.initViews();
    collageBottomBar = (PCPCollageBottomBar) findViewById(R.id.s8);
    collageView = (PCPCollageView) findViewById(R.id.q2);
    topContainer = (FrameLayout) findViewById(R.id.my);
    bottomContainer = (FrameLayout) findViewById(R.id.sf);
    // The drag-snap view is taken from the collage view, so it has to be looked up after
    // collageView.
    dragSnapView = collageView.getDragSnapViewNew();
    previewImage = (ImageView) findViewById(R.id.hh);
    collageBottomBar.setOnTemplateBottomBarItemClickListener(new TemplateBottomItemListener(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result code of 273 from any started activity closes this screen as well; other codes leave
    // it open.
    if (resultCode == 273) {
      finish();
    }
  }

  private void initState() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initState();

    addPhotoEditorBar();
    loadTemplateInfo();

  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    // Clearing the flag lets the next setPreviewBitmap start a fresh save after the user comes
    // back to this screen.
    saveStarted = false;
    topBar.reset();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public void closeEditor() {
    AnalyticsUtil.onEvent(this, "collage_back");
    // Back is logged and then confirmed through the exit dialog instead of closing at once.
    showExitDialog();
  }

  @Override
  public void reloadFrameEditor() {
    clearEditorState();
  }

  @Override
  public void clearEditorState() {
    // Transitions are installed before the superclass clears the editor and before the bottom
    // container is emptied.
    updateLayoutTransitions();
    super.clearEditorState();
    bottomContainer.removeAllViews();
  }

  /**
   * Writes the bitmap as a JPEG into the app's pictures folder, but only while the window and its
   * decor view exist; SaveResultCallback receives the outcome.
   */
  private void saveBitmap(Bitmap currentbitmap) {
    if (getWindow() != null && getWindow().getDecorView() != null) {
      BitmapSaver.save(getWindow().getContext(), currentbitmap, BMSaveDIR.PICTURESAPPDIR,
          Bitmap.CompressFormat.JPEG, new SaveResultCallback(this));
    }
  }

  /**
   * save the collage image
   */
  @Override
  public void setPreviewBitmap(final Bitmap bitmap) {
    AnalyticsUtil.onEvent(this, "collage_save");
    // Stored first because prepareSave reads collageBitmap when saveOnce runs.
    collageBitmap = bitmap;
    saveOnce();
  }

  void updateBanner(final boolean show) {

  }

  @Override
  public void setZoomScale(float scale) {
    super.setZoomScale(scale);
    // The layout sync runs 20 ms later on the main thread, after the superclass has applied the
    // new scale.
    handler.postDelayed(new SyncLayoutRunnable(this), 20);
  }
}
