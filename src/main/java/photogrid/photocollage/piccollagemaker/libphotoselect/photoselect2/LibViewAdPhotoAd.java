/*
 * Custom view that renders one ad in one of three layouts chosen by ViewType and reports
 * impressions and clicks through AdRequestManager. The owner sets content with setPhotoAdContent
 * and the grid columns with setPhotoColumn, then calls refresh, which picks the visible children
 * for the type, fills them from files under the cache directory or through Glide, and posts an
 * impression stat. onAdClick posts a click stat and opens a store page built from the content,
 * falling back to the raw link. Decoded bitmaps stay in fields so recycleBitmaps can release them.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2.LibPhotoGalleryAdapter.ViewType;

public class LibViewAdPhotoAd extends RelativeLayout {

	private ImageView mainImage;
	private ImageView iconView;
	private TextView titleView;
	private TextView descView;
	private Context context;
	private AdInfo content;
	private Button actionButton;
	/**
	 * The constructor overwrites this default, and because initViews inflates the layout only
	 * once, the type cannot change afterwards.
	 */
	private ViewType viewType = ViewType.BANNER_AD_VIEW_TYPE;

	/**
	 * Divisor for the main image size in refresh; it must be set non-zero through setPhotoColumn
	 * before refresh, or the division throws and the outer catch ends refresh early.
	 */
	private int columnCount;

	private int columnSpacing;
	private ImageView squareImage;
	private RelativeLayout textContainer;

	public LibViewAdPhotoAd(Context context, ViewType type) {
		super(context);
		this.context = context;
		this.viewType = type;
		initViews();
	}

	/**
	 * Each of the three layouts must contain all seven ids, since refresh calls methods on these
	 * views without null checks.
	 */
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);

		if (viewType == ViewType.BANNER_AD_VIEW_TYPE) {
			inflater.inflate(R.layout.f_, this, true);
		} else if (viewType == ViewType.SMALL_AD_VIEW_TYPE){
			inflater.inflate(R.layout.fb, this, true);
		}else{
			inflater.inflate(R.layout.fa, this, true);
		}

		mainImage = (ImageView) findViewById(R.id.bi);
		iconView = (ImageView) findViewById(R.id.g1);
		titleView = (TextView) findViewById(R.id.ad);
		descView = (TextView) findViewById(R.id.a9);
		actionButton = (Button) findViewById(R.id.i1);
		squareImage = (ImageView) findViewById(R.id.ba);
		textContainer = (RelativeLayout) findViewById(R.id.d3);
	}

	/**
	 * Does nothing until content is set. Visibility is decided first per type, and each later step
	 * checks a view's visibility, so block order matters: a shown square image hides the text
	 * container, which then skips title, main image, icon, button and description. Any exception
	 * is printed and ends the call, including before the stat post.
	 */
	public void refresh() {
		try {
			if (content != null) {
				if (viewType == ViewType.BANNER_AD_VIEW_TYPE) {
					mainImage.setVisibility(GONE);
					iconView.setVisibility(VISIBLE);
					descView.setVisibility(VISIBLE);
					actionButton.setVisibility(VISIBLE);
					squareImage.setVisibility(VISIBLE);
				}
				if (viewType == ViewType.SMALL_AD_VIEW_TYPE) {
					mainImage.setVisibility(VISIBLE);
					iconView.setVisibility(GONE);
					descView.setVisibility(GONE);
					actionButton.setVisibility(GONE);
					squareImage.setVisibility(GONE);
				}
				if (viewType == ViewType.BIG_AD_VIEW_TYPE) {
					mainImage.setVisibility(VISIBLE);
					iconView.setVisibility(VISIBLE);
					descView.setVisibility(VISIBLE);
					actionButton.setVisibility(GONE);
					squareImage.setVisibility(GONE);
				}

				// Only the banner type shows the square image; the file read is the last '/'
				// segment of the sub-image URL passed through nameWithSuffix, under the
				// .squaremaker folder of the cache directory.
				if(squareImage.getVisibility() == VISIBLE) {
					String adSubImg = content.getAdSubImageUrl();

					if (adSubImg != null && !adSubImg.isEmpty()) {
						try {
							adSubImg.replace("\\", "");
							String rawUrl = adSubImg;

							String[] delimitersStr = rawUrl.split("/");

							if (delimitersStr != null && delimitersStr.length > 0) {
								rawUrl = delimitersStr[delimitersStr.length - 1];
							}

							String destFile =  context.getCacheDir() + "/.squaremaker/" + content.nameWithSuffix(rawUrl);

							squareBitmap = decodeBitmap(destFile);

							if (squareBitmap != null && !squareBitmap.isRecycled()) {
								squareImage.setImageBitmap(squareBitmap);

								// Keeps the bitmap's aspect ratio at full screen width: a 600 by
								// 300 bitmap on a 1080-pixel screen gives ratio 0.5 and height
								// 540.
								float ratio = squareBitmap.getHeight() * 1.0f / squareBitmap.getWidth() * 1.0f;

								int newWidth = DpUtil.getScreenWidth(context);
								int height = (int) (newWidth * ratio);
								FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) squareImage.getLayoutParams();
								if(mlp == null){
									mlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
								}
								mlp.width = newWidth;
								mlp.height = height;
								squareImage.setLayoutParams(mlp);

								squareImage.setVisibility(VISIBLE);
								textContainer.setVisibility(GONE);
							} else {
								// With no decodable file the banner falls back to the text layout.
								squareImage.setVisibility(GONE);
								textContainer.setVisibility(VISIBLE);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				if (textContainer.getVisibility() == VISIBLE) {

					titleView.setText(content.getAdId());

					if (mainImage.getVisibility() == VISIBLE) {
						String adLink = content.getAdLink();

						if (adLink != null && !adLink.isEmpty()) {
							adLink.replace("\\", "");
							String rawUrl = adLink;

							String[] delimitersStr = rawUrl.split("/");

							if (delimitersStr != null && delimitersStr.length > 0) {
								rawUrl = delimitersStr[delimitersStr.length - 1];
							}

							int cellWidth = 0;

							// Small ads take one column and other types two; with a 1080-pixel
							// screen and 4 columns that is 270 or 540 pixels, the integer division
							// happening before the doubling.
							if (viewType == ViewType.SMALL_AD_VIEW_TYPE) {
								cellWidth = DpUtil.getScreenWidth(context) / columnCount;
							} else {
								cellWidth = DpUtil.getScreenWidth(context) / columnCount * 2;
							}

							String destFile = context.getCacheDir() + "/.squaremaker/" + content.nameWithSuffix(rawUrl);

							sourceBitmap = decodeBitmap(destFile);

							// Stretched to a cellWidth square without keeping the source's aspect
							// ratio.
							scaledBitmap = scaleBitmap(sourceBitmap, cellWidth, cellWidth);

							// Bitmap.createBitmap can return the source itself when no scaling is
							// needed, so the source is recycled only when a distinct copy exists;
							// otherwise the bitmap about to be shown would be recycled.
							if (scaledBitmap != null && !scaledBitmap.isRecycled() && scaledBitmap != sourceBitmap) {
								sourceBitmap.recycle();
							}
							mainImage.setImageBitmap(scaledBitmap);
						}
					}

					if (iconView.getVisibility() == VISIBLE) {
						String adIcon = content.getAdDescription();
						if (adIcon != null && !adIcon.isEmpty()) {
							String rawUrl = adIcon.replace("\\", "");
							String[] delimitersStr = rawUrl.split("/");

							if (delimitersStr != null && delimitersStr.length > 0) {
								rawUrl = delimitersStr[delimitersStr.length - 1];
							}

							// Glide loads the description string, backslashes removed, as an image
							// and requests it at 100 by 100 pixels.
							Glide.with(context).load(adIcon.replace("\\", "")).apply(RequestOptions.overrideOf(100, 100)).into(iconView);
						}
					}

					if (actionButton.getVisibility() == VISIBLE) {

						actionButton.setText(content.getAdTitle());
						// Each refresh sets a new AdButtonClickListener, replacing the previous
						// one.
						actionButton.setOnClickListener(new AdButtonClickListener(this));
					}

					if (descView.getVisibility() == VISIBLE) {
						descView.setText(content.getAdImageUrl());
					}
				}

				// One impression post per refresh, tagged by type; each further refresh call, such
				// as the adapter's call on attaching this view, posts again.
				if (viewType == ViewType.BIG_AD_VIEW_TYPE) {
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 1, 0, "big_ad");
					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);

				} else if (viewType == ViewType.SMALL_AD_VIEW_TYPE) {
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 1, 0, "small_ad");

					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);
				} else {
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 1, 0, "banner_ad");
					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);
				}
			}
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Recycles whichever of the three held bitmaps are still live; image views still showing them
	 * must get new bitmaps or be cleared before they draw again, since Android cannot draw a
	 * recycled bitmap.
	 */
	public void recycleBitmaps(){
		if(sourceBitmap != null && !sourceBitmap.isRecycled()){
			sourceBitmap.recycle();

		}
		if(scaledBitmap != null && !scaledBitmap.isRecycled()){
			scaledBitmap.recycle();
		}
		if(squareBitmap != null && !squareBitmap.isRecycled()){
			squareBitmap.recycle();
		}
	}

	private Bitmap sourceBitmap;
	private  Bitmap scaledBitmap;
	private Bitmap squareBitmap;

	public void onAdClick() {
		// Does nothing without content or with an empty click target from getAdIcon.
		if (content != null) {
			if (!content.getAdIcon().isEmpty()) {
				Log.i("ttt", "pkg=" + context.getPackageName());
				if (viewType == ViewType.BIG_AD_VIEW_TYPE) {
					// Same stat call as in refresh but with the last two numeric arguments
					// swapped, tagged by type.
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 0, 1, "big_ad");
					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);
				} else if (viewType == ViewType.SMALL_AD_VIEW_TYPE) {
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 0, 1, "small_ad");
					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);
				} else {
					Map<String, String> map = AdRequestManager.getInstance().buildStatParams(context.getPackageName(), content.getAdName(), 0, 0, 1, "banner_ad");
					AdRequestManager.sendPost(AdRequestManager.getInstance().getAdInfoUrl(), map);
				}

				String target = content.getAdIcon();
				String[] array = target.split("[?]");
				String rawStr = array.length > 1 ? array[1] : null;

				if (rawStr != null && !rawStr.isEmpty() && target != null && !target.isEmpty()) {
					try {
						try {
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?" + rawStr.replace("\\", ""))));
						} catch (ActivityNotFoundException anfe) {
							// If no app handles the market scheme, the whole target, backslashes
							// removed, is opened instead; any failure there is swallowed.
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.getAdIcon().replace("\\", ""))));
						}
					} catch (Throwable e) {
					}
				}
			}
		}
	}

	public void setPhotoAdContent(AdInfo adInfo) {
		this.content = adInfo;
	}

	public void setPhotoColumn(int column, int spacing) {
		columnCount = column;
		columnSpacing = spacing;
	}

	/**
	 * Returns null when the file is missing or cannot be decoded. An OutOfMemoryError triggers one
	 * retry at inSampleSize 2, which halves width and height and so quarters the pixel count.
	 */
	private Bitmap decodeBitmap(String destFile) {
		Bitmap result = null;
		try {
			result = BitmapFactory.decodeFile(destFile);
		} catch (OutOfMemoryError error) {

			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 2;
				result = BitmapFactory.decodeFile(destFile, options);
			} catch (Exception e) {
				result = null;
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Scales each axis on its own, so the aspect ratio can change: 400 by 200 into 270 by 270 uses
	 * factors 0.675 and 1.35. Returns null for a null or recycled input; filtering smooths the
	 * result.
	 */
	public static Bitmap scaleBitmap(Bitmap bit, int newW, int newH) {
		if (bit == null || bit.isRecycled())
			return null;

		int w = bit.getWidth();
		int h = bit.getHeight();

		float scaleWidth = ((float) newW) / w;
		float scaleHeight = ((float) newH) / h;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newbmp = Bitmap.createBitmap(bit, 0, 0, w, h, matrix, true);
		return newbmp;
	}
}
