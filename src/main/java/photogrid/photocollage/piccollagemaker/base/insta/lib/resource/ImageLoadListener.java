/*
 * Adapts the online image loader's callback to a PCMImageRes.ImageCallback, passing the result
 * string on success and a bare failure signal on error.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class ImageLoadListener implements OnlineImageLoader.OnlineImageCallback {
	final PCMImageRes.ImageCallback  callback;
	final PCMImageRes owner;
	ImageLoadListener(PCMImageRes owner, PCMImageRes.ImageCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		// With a null callback, both success and failure are silently ignored.
		if (this.callback != null) {
			this.callback.onLoaded(result);
		}

	}

	@Override
	public void onFailure(Exception e) {
		if (this.callback != null) {
			// The exception is dropped here, so the callback only learns that loading failed, not
			// why.
			this.callback.onFailed();
		}
	}
}
