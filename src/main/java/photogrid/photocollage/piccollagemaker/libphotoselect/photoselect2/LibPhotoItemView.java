/*
 * A square grid cell inflated from a layout into itself, holding a thumbnail ImageView and a
 * checkbox whose state toggles another view through CheckChangeListener. setDataItem clears the
 * old image, tags the thumbnail with the item id and asks the shared ImageLoader for the bitmap. A
 * bitmap returned at once is shown right away; otherwise ThumbnailLoadCallback sets it when
 * loading ends.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.lib.base.image.loader.core.ImageLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

/**
 * Grid cell made of a thumbnail and a selection checkbox.
 */
public class LibPhotoItemView extends FrameLayout {
	private CheckBox checkBox;

	public PCMImageMediaItem getDataItem() {
		// Null until setDataItem has run with a non-null item.
		if(dataItem != null){
			return dataItem;
		}else{
			return null;
		}
	}

	private PCMImageMediaItem dataItem;

	ImageView thumbnail;
	private RecyclerView gridView = null;

	private Bitmap thumbBitmap;

	public LibPhotoItemView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		// Inflating with this cell as root attaches the layout's views to it, so the lookups below
		// search this cell.
		ViewGroup rootView = (ViewGroup) inflate(getContext(),
				R.layout.cy, this);

		thumbnail = (ImageView) findViewById(R.id.gm);
		checkBox = (CheckBox) rootView.findViewById(R.id.ca);
		checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
	}

	/**
	 * Acts on the ImageLoader singleton, so it pauses or resumes loading for every cell, not just
	 * this one.
	 */
	public void pauseLoad(){
		ImageLoader.getInstance().pause();
	}

	public void resumeLoad(){
		ImageLoader.getInstance().resume();
	}

	/**
	 * Forces a square: both specs become the measured width, EXACTLY, so the height from the
	 * parent is ignored and follows the column width.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int pixelWidthSize = FrameLayout.getDefaultSize(0, widthMeasureSpec);
		int pixelHeightSize = FrameLayout.getDefaultSize(0,
				heightMeasureSpec);
		// The measured size must be set here before getMeasuredWidth is read on the next line. For
		// example, a 270 px column gives a 270 x 270 cell.
		setMeasuredDimension(pixelWidthSize, pixelHeightSize);
		int mDimension = getMeasuredWidth();
		int mheight = getMeasuredHeight();
		int newMeasureSpec = MeasureSpec.makeMeasureSpec(mDimension,
				MeasureSpec.EXACTLY);
		super.onMeasure(newMeasureSpec, newMeasureSpec);


	}

	/**
	 * Null data leaves the cell unchanged. The old image is cleared before the new load starts.
	 */
	public void setDataItem(PCMImageMediaItem data,int size,int quality) {
		if (data != null) {
			clearImage();
			dataItem = data;
			// The tag carries the id of the item this cell now shows.
			thumbnail.setTag(data.getId());
			Log.i("PhotoItem","data.getData():"+data.getData());
			Bitmap bitmap = ImageLoader.getInstance().loadImage(getContext(), data, size,
					quality, new ThumbnailLoadCallback(this));
			if (bitmap != null && !bitmap.isRecycled()) {
				thumbnail.setImageBitmap(bitmap);
			}
		}
	}

	public void setGridView(RecyclerView gridView) {
		this.gridView = gridView;
	}

	public void setSelectViewVisable(boolean isVisable) {
		if(isVisable) {
			// INVISIBLE rather than GONE, so hiding keeps the view's space in the layout.
			findViewById(R.id.gl).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.gl).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The bitmap is detached from the ImageView before it is recycled, so a recycled bitmap is
	 * never drawn.
	 */
	public void clearImage() {
		thumbnail.setImageBitmap(null);
		if(thumbBitmap != null && !thumbBitmap.isRecycled()){
			thumbBitmap.recycle();
		}

		thumbBitmap = null;
	}
}
