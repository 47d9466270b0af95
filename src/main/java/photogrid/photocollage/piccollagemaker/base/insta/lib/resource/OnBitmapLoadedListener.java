package photogrid.photocollage.piccollagemaker.base.insta.lib.resource;

import android.graphics.Bitmap;

/**
 * Bitmap 操作的回调接口
 */
public interface OnBitmapLoadedListener {
	/**
	 * Bitmap 被加载的回调
	 * 
	 * @param bitmap
	 *            bitmap
	 */
	void onBitmapLoaded(Bitmap bitmap);
}
