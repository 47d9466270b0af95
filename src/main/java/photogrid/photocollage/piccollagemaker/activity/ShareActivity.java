/*
 * Shows the saved collage and lets the user share it, go back or return home. onCreate reads the
 * image URI from the "uri" extra, then initViews wires the buttons and shows a small copy of the
 * image. The preview toggle enlarges a full-size copy to fit the screen with a scale animation.
 * computeLayout works out the scale and pivot once, and showPreview and hidePreview reuse them.
 * Each share button first shrinks an open preview, logs an analytics event, then hands the URI to
 * a share helper.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.common.bitmap.io.BitmapLoader;
import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;
import photogrid.photocollage.share.FacebookShare;
import photogrid.photocollage.share.GenericShare;
import photogrid.photocollage.share.InstagramShare;
import photogrid.photocollage.share.NavShareActivity;
import photogrid.photocollage.share.WeiboShare;
import photogrid.photocollage.processing.AnalyticsUtil;
import photogrid.photocollage.processing.AppNameResolver;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.lib.core.ui.activity.BaseActivity;
import photogrid.photocollage.piccollagemaker.base.widget.rate.RateDialogHelper;

public class ShareActivity
extends BaseActivity
{
  /**
   * Parsed in onCreate from the "uri" extra; every load and share uses it.
   */
  private Uri imageUri;
  private ImageView collageView;
  /**
   * Holds the thumbnail from initViews, then the full-size copy once computeLayout runs.
   */
  private Bitmap bitmap;
  /**
   * Size bound passed to BitmapLoader for the enlarged preview; initViews sets it to 2000.
   */
  int maxSize;
  int marginPx;
  private View overlayView;
  private ImageView previewView;
  /**
   * Factor that makes the preview fill the screen width or height, whichever it reaches first.
   */
  private float scale;
  /**
   * Screen-space point the preview scales about; it is null until the first show or hide, which
   * computes it.
   */
  private float[] pivot;
  boolean ready = true;
  /**
   * True while the enlarged preview is shown; the share buttons and the toggle read it.
   */
  boolean previewing = false;
  
  /**
   * Wires every button to its listener and loads a small copy of the image into the main view. The
   * home button starts disabled and EnableButtonRunnable re-enables it 500 ms later.
   */
  public void initViews()
  {
    findViewById(R.id.oh).setEnabled(false);
    findViewById(R.id.oe).setOnClickListener(new BackClickListener());
    findViewById(R.id.oh).setOnClickListener(new ToHomeClickListener());
    findViewById(R.id.om).setOnClickListener(new ShareTwitterClickListener());
    findViewById(R.id.oj).setOnClickListener(new ShareQqOrInstagramClickListener());
    findViewById(R.id.og).setOnClickListener(new ShareWeiboOrFacebookClickListener());
    findViewById(R.id.oo).setOnClickListener(new ShareWhatsAppClickListener());
    findViewById(R.id.of).setOnClickListener(new ShareEmailClickListener());
    findViewById(R.id.ol).setOnClickListener(new ShareMoreClickListener());
    new Handler().postDelayed(new EnableButtonRunnable(this), 500L);
    maxSize = 2000;
    marginPx = DpUtil.dip2px(this, 60.0F);
    // The bound of 160 keeps this first load small; the preview loads at maxSize later.
    bitmap = BitmapLoader.loadFromUri(this, imageUri, 160);
    findViewById(R.id.qu).setOnClickListener(new PreviewToggleClickListener());
    previewView = ((ImageView)findViewById(R.id.m9));
    previewView.setOnClickListener(new HidePreviewClickListener());
    collageView = ((ImageView)findViewById(R.id.on));
    collageView.setImageBitmap(bitmap);
    overlayView = findViewById(R.id.qy);
    overlayView.setOnClickListener(new OverlayHideClickListener(this));
  }
  
  // Loads the full-size bitmap and computes the scale and pivot that fit the preview to the screen.
  private void computeLayout()
  {
    bitmap = BitmapLoader.loadFromUri(this, imageUri, maxSize);
    float width = bitmap.getWidth(); float height = bitmap.getHeight();
    // The preview keeps its width and gets a height that matches the bitmap's aspect ratio. For
    // example, a 1000x1500 bitmap in a 600 px wide view gives 900 px.
    int viewWidth = previewView.getWidth();
    int viewHeight = (int)(height * 1.0F / width * viewWidth);
    
    ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
    layoutParams.height = viewHeight;
    previewView.setLayoutParams(layoutParams);
    previewView.setImageBitmap(bitmap);
    
    float availableWidth = DpUtil.getScreenWidth(this);float availableHeight = DpUtil.getScreenHeight(this);
    float currentWidth = previewView.getWidth();float currentHeight = viewHeight;
    // Continuing the example on a 1080x1920 screen: min(1080/600, 1920/900) = min(1.8, 2.13) =
    // 1.8, so the width fills first.
    scale = Math.min(availableWidth / currentWidth, availableHeight / currentHeight);
    // These offsets center the scaled view: (1080 - 600*1.8)/2 = 0 and (1920 - 900*1.8)/2 = 150.
    float centeredWidth = Math.round((availableWidth - currentWidth * scale) * 0.5F);
    float centeredHeight = Math.round((availableHeight - currentHeight * scale) * 0.5F);
    int[] location = new int[2];
    previewView.getLocationOnScreen(location);
    // This is how far the view's top-left corner must move on screen. At location (240, 300) that
    // is (-240, -150), which gives a pivot of (300, 187.5) in view coordinates.
    float deltaX = centeredWidth - location[0];
    float deltaY = centeredHeight - location[1];
    pivot = calculatePivot(new float[] { 0.0F, 0.0F }, new float[] { deltaX, deltaY }, scale);
  }
  
  final void hidePreview()
  {
    previewing = false;
    overlayView.setVisibility(View.GONE);
    previewView.setVisibility(View.INVISIBLE);
    if (pivot == null) {
      computeLayout();
    }
    // Shrinks from scale back to 1 about the same pivot that showPreview used.
    ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1.0F, scale, 1.0F, pivot[0], pivot[1]);
    scaleAnimation.setDuration(300L);
    previewView.setAnimation(scaleAnimation);
    scaleAnimation.start();
  }
  
  private void showPreview()
  {
    // Callers set previewing to true before this; showPreview itself does not.
    overlayView.setVisibility(View.VISIBLE);
    previewView.setVisibility(View.VISIBLE);
    if (pivot == null) {
      computeLayout();
    }
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, scale, 1.0F, scale, pivot[0], pivot[1]);
    scaleAnimation.setDuration(300L);
    // Keeps the view at the enlarged size after the animation ends instead of snapping back.
    scaleAnimation.setFillAfter(true);
    previewView.setAnimation(scaleAnimation);
    scaleAnimation.start();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bj);
    String uriString = getIntent().getStringExtra("uri");
    // imageUri is still null when the activity is created, so this finishes whenever the extra is
    // missing or empty, before initViews runs.
    if ((imageUri == null) && ((uriString == null) || (uriString.equals(""))))
    {
      finish();
      return;
    }
    imageUri = Uri.parse(uriString);
    initViews();
    RateDialogHelper helper = new RateDialogHelper(false);
    helper.show(this);
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Clears the images from the views before recycling, so no view is left holding a recycled
    // bitmap; any Throwable here is swallowed.
    try
    {
      if (ExitDialogHelper.isChinaBuild) {
        ((ImageView)findViewById(R.id.oi)).setImageBitmap(null);
      } else {
        collageView.setImageBitmap(null);
        previewView.setImageBitmap(null);
      }
      if ((bitmap != null) && (!bitmap.isRecycled())) {
        bitmap.recycle();
      }
      bitmap = null;
    }
    catch (Throwable ignored) {}
  }
  
  void trackAction(String action) {
		AnalyticsUtil.onEvent(this, action);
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
	}
	
	// Pivot about which scaling by the given factor moves fromRect onto toRect.
	private float[] calculatePivot(float[] fromRect, float[] toRect, float scale) {
		float[] result = new float[2];
		// Scaling about p maps a point f to p + s(f - p). Setting that equal to the target and
		// solving gives p = (to - s*from)/(1 - s). At s = 1 no such point exists, and the result
		// stays (0, 0).
		if (scale != 1.0F) {
			float sumX = toRect[0] - fromRect[0] * scale;
			float sumY = toRect[1] - fromRect[1] * scale;
			// Example: from (0, 0), to (-40, -100) and scale 3 give a pivot of (20, 50); as a
			// check, 20 + 3(0 - 20) = -40.
			result[0] = (sumX / (1.0F - scale));
			result[1] = (sumY / (1.0F - scale));
		}
		return result;
	}

	/**
	 * Each share listener follows the same steps: hide an open preview, log the event, then share
	 * imageUri.
	 */
	private class ShareMoreClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			if (previewing) {
				hidePreview();
			}
			ShareActivity.this.trackAction("share_to_more");
			GenericShare.shareToSystem(ShareActivity.this, imageUri);
		}
	}

	private class ShareEmailClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			if (previewing) {
				hidePreview();
			}
			ShareActivity.this.trackAction("share_to_email");
			GenericShare.shareToSystem(ShareActivity.this, imageUri);
		}
	}

	private class ShareWhatsAppClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			if (previewing) {
				hidePreview();
			}
			ShareActivity.this.trackAction("share_to_whatsapp");
			GenericShare.shareToApp(ShareActivity.this, ShareChannel.WHATSAPP, imageUri);
		}
	}

	/**
	 * Picks Weibo or Facebook from the build flag, and the logged event name matches the chosen
	 * target.
	 */
	private class ShareWeiboOrFacebookClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			if (previewing) {
				hidePreview();
			}
			if (ExitDialogHelper.isChinaBuild)
			{
				ShareActivity.this.trackAction("share_to_weibo");
				WeiboShare.shareToWeibo(ShareActivity.this, imageUri);
        	} else {
				ShareActivity.this.trackAction("share_to_facebook");
				FacebookShare.shareToFacebook(ShareActivity.this, imageUri);
        	}
		}
	}

	/**
	 * QQ goes through the generic app share, while Instagram goes through its own helper with
	 * false as the last argument.
	 */
	private class ShareQqOrInstagramClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
        	if (previewing) {
        		hidePreview();
        	}
        	
        	if (ExitDialogHelper.isChinaBuild)
        	{
        		ShareActivity.this.trackAction("share_to_qq");
        		GenericShare.shareToApp(ShareActivity.this, ShareChannel.QQ, imageUri);
        	} else {
        		ShareActivity.this.trackAction("share_to_instagram");
        		InstagramShare.shareImage(ShareActivity.this, imageUri, false);
        	}
		}
	}

	private class ShareTwitterClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
       		if (previewing) {
       			hidePreview();
       		}
       		ShareActivity.this.trackAction("share_to_twitter");
       		// Twitter goes through NavShareActivity along with the resolved share source.
       		NavShareActivity.startShareActivity(ShareActivity.this, ShareChannel.TWITTER, "shareTwitter", AppNameResolver.nameForPackage(getPackageName()), imageUri);
		}
	}

	public class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ShareActivity.this.trackAction("back");
			finish();
		}
	}

	/**
	 * If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it, this one
	 * included.
	 */
	private class ToHomeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ShareActivity.this.trackAction("to_home");
			Intent intent = new Intent();
			intent.setClass(ShareActivity.this, HomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ShareActivity.this.startActivity(intent);
		}
	}

	/**
	 * The flag is set here rather than inside showPreview.
	 */
	private class PreviewToggleClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v){
			if (previewing) {
				hidePreview();
			} else {
				previewing = true;
				showPreview();
			}
		}
	}

	private class HidePreviewClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			hidePreview();
		}
	}
}
