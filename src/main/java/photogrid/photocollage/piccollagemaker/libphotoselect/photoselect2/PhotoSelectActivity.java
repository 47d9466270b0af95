/*
 * Screen for picking photos grouped by folder, with a promotional banner. onCreate builds ad
 * content from preferences when a network is reported, looks up views, and starts an asynchronous
 * photo load; setupPhotoList turns a LoadResult into the folder list. Tapping a folder opens
 * PhotoPreviewFragment through GridItemClickListener, and photos added there go into the choose
 * bar, which drives the count text. Back returns from the preview to the folder list, or closes
 * the screen when the list is visible. PhotoLifecycle acquire and release calls are paired across
 * onCreate/onDestroy and onStart/onStop.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.PrefUtil;
import photogrid.photocollage.lib.core.ui.activity.BaseActivity;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.LoadResult;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PhotoLifecycle;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PhotoLoadTask;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PhotoLoaderManager;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PhotoSource;
import photogrid.photocollage.piccollagemaker.base.insta.lib.view.PCMPhotoChooseBarView;
import photogrid.photocollage.piccollagemaker.base.insta.lib.view.PhotoGridAdapter;

public class PhotoSelectActivity extends BaseActivity
  implements
  PhotoPreviewFragment.PreviewListener,
  PCMPhotoChooseBarView.ChooseBarListener {

  ListView listView;
  PhotoPreviewFragment previewFragment;
  PhotoGridAdapter adapter;
  PCMPhotoChooseBarView chooseBar;
  View confirmView;
  TextView titleText;
  Button confirmButton;
  TextView countText;
  String titleFormat;
  /**
   * The limit shown in the count text; setMaxCount updates it together with the choose bar.
   */
  int maxCount = 9;
  int pickMode = 1;
  private FrameLayout adContainer;
  LibViewAdPhotoAd adView;
  AdInfo adInfo;

  /**
   * Set in onCreate from the network check and cleared by loadAd when no entry is parsed; setupAd
   * shows the banner only when this is true, adType is 1 and adView exists.
   */
  private boolean adLoaded = false;
  /**
   * Only the value 1 lets setupAd show a banner; every failure path sets it back to 1.
   */
  int adType = 1;
  /**
   * The grid shape passed to the ad view and the preview fragment; onCreate sets 4 columns and 2
   * rows before loadAd reads them.
   */
  int photoColumn = 3;
  int photoRowCount = 2;

  /**
   * Decides banner visibility. With adType 1, adLoaded true and adView present, it adds adView
   * once (the child-count check prevents a second add on repeat calls), refreshes it and reports
   * ad_showed. With adLoaded true but no adView, it only reports ad_failed and leaves the
   * container as it is. In the other cases it reports ad_failed and also empties and hides the
   * container.
   */
  private void setupAd() {

    if (adType == 1) {
      if (adLoaded) {
        if (adView != null) {
          onAdEvent("ad_showed");

          adContainer.setVisibility(View.VISIBLE);
          if (adContainer.getChildCount() <= 0) {
            adContainer.addView(adView);
          }
          adView.refresh();
          adContainer.setOnClickListener(new AdClickListener(this));
        } else {
          onAdEvent("ad_failed");
        }
      } else {
        onAdEvent("ad_failed");

        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
      }
    } else {
      onAdEvent("ad_failed");

      adContainer.removeAllViews();
      adContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Hook for the event ids ad_request, ad_showed and ad_failed sent from onCreate and setupAd; its
   * body is empty.
   */
  public void onAdEvent(String eventId) {
  }

  public void setPhotoColumn(int photoColumn) {
    //推广位显示图片的列数
    this.photoColumn = photoColumn;
  }

  public void setPhotoRowCount(int rowCount) {
    //推广位显示图片的行数
    this.photoRowCount = rowCount;
  }

  /**
   * Needs titleFormat, countText and chooseBar, all set in onCreate, so calling it earlier throws
   * NullPointerException. The format takes the chosen count and then the limit; for example count
   * 6 gives format(titleFormat, 0, 6).
   */
  public void setMaxCount(int count) {
    /*set choose bar count*/
    String formatText = String.format(titleFormat, 0, count);
    countText.setText(formatText);
    chooseBar.setMax(count);
    maxCount = count;
  }

  public void initViews() {}

  public Context getContext() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must come before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bi);
    initViews();
    // Set before loadAd, which copies photoColumn and photoRowCount into the ad view.
    setPhotoColumn(4);
    setPhotoRowCount(2);
    //ad handle
    AdRequestManager.getInstance();
    if (AdRequestManager.isNetworkAvailable(this)) {
      // Set true before loadAd so that loadAd can clear it when no entry parses. loadAd does not
      // use adContainer, which is only looked up below.
      adLoaded = true;
      loadAd();
      onAdEvent("ad_request");
    } else {
      adLoaded = false;
      adType = 1;
      hideAd();
    }
    // Paired with release in onDestroy; onStart and onStop add a second acquire/release pair.
    PhotoLifecycle.acquire();
    adContainer = (FrameLayout) findViewById(R.id.a8);
    // Made visible here, but setupAd at the end hides it again when no ad is ready.
    adContainer.setVisibility(View.VISIBLE);
    /*list view*/
    listView = (ListView)findViewById(R.id.ju);

    /*comfirm button*/
    confirmButton = (Button) findViewById(R.id.bt);

    titleFormat = getResources().getString(R.string.fu);
    countText = (TextView)findViewById(R.id.rb);
    // The initial text shows 0 chosen out of maxCount, which is 9 unless changed.
    String formatText = String.format(titleFormat, 0, maxCount);
    countText.setText(formatText);

    confirmButton.setOnClickListener(new ActionClickListener(this));
    /*load photo*/
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
      new PhotoSource();
      PhotoLoadTask task = new PhotoLoadTask(getContext());
      task.setOnLoadListener(new RefreshLoadListener(this));

      task.execute();
    } else {
      PhotoLoaderManager.init(this, new PhotoSource());
      PhotoLoaderManager manager = PhotoLoaderManager.getInstance();
      manager.setOnLoadListener(new ResetLoadListener(this));
      manager.load();
    }
    titleText = (TextView) findViewById(R.id.rc);
    confirmView = findViewById(R.id.ay);
    confirmView.setOnClickListener(new FragmentToggleClickListener(this));
    chooseBar = (PCMPhotoChooseBarView) findViewById(R.id.m5);
    chooseBar.setOnChooseClickListener(this);
    // GridItemClickListener reads and writes previewFragment and reads adapter, adView, titleText,
    // listView and the grid fields of this activity.
    listView.setOnItemClickListener(new GridItemClickListener(this));
    // Runs last, so adContainer exists and loadAd's outcome is already in adLoaded and adView.
    setupAd();
  }

  @Override
  protected void onDestroy() {
    PhotoLifecycle.release();
    if (previewFragment != null) {
      previewFragment.dispose();
      previewFragment = null;
    }
    if (adapter != null) {
      adapter.dispose();
      adapter = null;
    }
    if (chooseBar != null) {
      chooseBar.dispose();
    }
    chooseBar = null;
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (listView.getVisibility() == View.VISIBLE) {
        closeActivity();
      } else if (!previewFragment.isHidden()) {
        titleText.setText(getResources().getString(R.string.cu));
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        previewFragment.reset();
        previewFragment.setContext(this);
        t.hide(previewFragment);
        t.commitAllowingStateLoss();
        listView.setVisibility(View.VISIBLE);
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onStart() {
    // acquire comes before super.onStart, and release comes before super.onStop.
    PhotoLifecycle.acquire();
    super.onStart();
  }

  @Override
  protected void onStop() {
    PhotoLifecycle.release();
    super.onStop();
  }

  /**
   * Builds a new PhotoGridAdapter from the result's groups and installs it on listView, replacing
   * any earlier adapter. A null result only shows a toast and leaves the previous adapter in
   * place.
   */
  void setupPhotoList(LoadResult result) {
    if (result != null) {
      List<List<PCMImageMediaItem>> photoListItems = result.getPhotoGroups();
      Log.v("lb", String.valueOf(photoListItems.size()));
      adapter = new PhotoGridAdapter(this);
      if (listView != null) {
        adapter.setListView(listView);
      }
      adapter.setData(result, photoListItems);
      listView.setAdapter(adapter);
    } else {
      Toast.makeText(this, "No picture!", Toast.LENGTH_LONG).show();
    }
  }

  /*callbacks*/
  @Override
  public void onPhotosChosen(List<Uri> photoList, List<PCMImageMediaItem> photoListItems) {}

  /** Shows the folders again after a load. */
  void updateView() {
    // Before setupPhotoList has run, adapter is null and nothing happens.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  public void closeActivity() {
    finish();
  }

  @Override
  public void onPhotoAdded(PCMImageMediaItem photo, View view) {
    // The count is read after addItem; for example, with maxCount 9 and 3 items before a
    // successful add, the text is format(titleFormat, 4, 9).
    chooseBar.addItem(photo);
    String formatText = String.format(titleFormat, chooseBar.getItemCount(), maxCount);
    countText.setText(formatText);
  }

  @Override
  public void onPhotoRemoved(PCMImageMediaItem photo) {
    // Leaves chooseBar unchanged and only reformats the count from its current size.
    String formatText = String.format(titleFormat, chooseBar.getItemCount(), maxCount);
    countText.setText(formatText);
  }

  /**
   * Builds adView, then picks one entry from the JSON array ad_promote stored under
   * photo_ad_content_json in photo_ad_pref, rotating through the entries with a saved index, and
   * starts caching the images of the entry due next. When no entry is parsed, it clears adLoaded
   * and resets adType. In every case it then passes the grid shape and adInfo, which may be null,
   * to adView.
   */
  public void loadAd() {
    if (adType != 1) {
      adView = new LibViewAdPhotoAd(this, LibPhotoGalleryAdapter.ViewType.BANNER_AD_VIEW_TYPE);

    } else {
      adView = new LibViewAdPhotoAd(this, LibPhotoGalleryAdapter.ViewType.BANNER_AD_VIEW_TYPE);
    }
    String adjson = PrefUtil.getString(this, "photo_ad_pref", "photo_ad_content_json");
    if (adjson != null) {
      try {
        JSONObject object = new JSONObject(adjson);
        JSONArray array = object.getJSONArray("ad_promote");
        if (array.length() > 0) {
          // The saved index can exceed the array if the array has shrunk since it was saved; then
          // no entry is shown this time, and the modulo below wraps the index.
          int currentIndex = getSharedPreferences("photo_ad_pref", Context.MODE_PRIVATE).getInt("photo_ad_current_show_index", 0);
          String currentAdJson;
          if (currentIndex < array.length()) {
            currentAdJson = array.getString(currentIndex);
            adInfo = JSON.parseObject(currentAdJson, AdInfo.class);

          }
          // Advances and wraps the index. With 3 entries, a saved 2 is shown and 0 is saved; a
          // saved 5 shows nothing and saves (5+1)%3 = 0. commit writes synchronously, so the read
          // below sees the new value.
          getSharedPreferences("photo_ad_pref", Context.MODE_PRIVATE)
            .edit().putInt("photo_ad_current_show_index", (currentIndex + 1) % array.length())
            .commit();
          // For a non-negative saved index, this value lies between 0 and length-1.
          int nextIndex = getSharedPreferences("photo_ad_pref", Context.MODE_PRIVATE).getInt("photo_ad_current_show_index", 0);

          if (nextIndex < array.length()) {

            //缓存下次显示的广告图片
            AdInfo nextAdInfo = JSON.parseObject(array.getString(nextIndex), AdInfo.class);
            if (nextAdInfo != null) {
              String mainImgUrl = nextAdInfo.getAdMainImageUrl();
              if (mainImgUrl != null && !mainImgUrl.isEmpty())
                AdRequestManager.getInstance().downloadImage(this, mainImgUrl.replace("\\", ""), nextAdInfo.getAdName());
                // Runs whether or not a main image url was present, since the if above has no
                // braces and covers only the first download.
                String imgUrl = nextAdInfo.getAdSubImageUrl();
                if (imgUrl != null && !imgUrl.isEmpty()) {
                  // Backslashes are removed from both urls, turning a JSON-escaped \/ into /.
                  AdRequestManager.getInstance().downloadImage(this, imgUrl.replace("\\", ""), nextAdInfo.getAdName());
                }

            }

          }
        }
      } catch (JSONException e) {
        // A malformed stored string or a missing ad_promote key ends up here.
        e.printStackTrace();
        adLoaded = false;
        adType = 1;
        hideAd();
      }
    } else {
      adLoaded = false;
      adType = 1;
      hideAd();
    }
    // Also covers an empty array or an out-of-range saved index, where nothing above sets adInfo.
    if (adInfo == null) {
      adLoaded = false;
      adType = 1;
      hideAd();
    }
    // Runs after a failure too, so adView, created at the top, always receives the grid shape and
    // the possibly null adInfo.
    adView.setPhotoColumn(photoColumn, photoRowCount);
    adView.setPhotoAdContent(adInfo);
  }

  /**
   * Called on every failure path in onCreate and loadAd; its body is empty, and setupAd hides the
   * container instead.
   */
  public void hideAd() {

  }

}
