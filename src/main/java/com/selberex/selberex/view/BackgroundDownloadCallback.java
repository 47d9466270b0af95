/*
 * Ends the background download chain. It records the saved file path and, if the background is
 * still the view's current one, decodes the file and passes the bitmap to the listener held by the
 * parent BackgroundConfigCallback.
 */
package com.selberex.selberex.view;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import photogrid.photocollage.processing.PrefUtil;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class BackgroundDownloadCallback implements OnlineImageLoader.OnlineImageCallback {
    final BackgroundConfigCallback parent;

    BackgroundDownloadCallback(BackgroundConfigCallback backgroundConfigCallback) {
        this.parent = backgroundConfigCallback;
    }

    @Override
    public void onSuccess(String path) {
        // The path is stored before the current-background check, so a finished download is
        // recorded even when its bitmap is not delivered.
        PrefUtil.putString(this.parent.view.context, "PicsJoinBg", this.parent.fileName, path);
        // Only deliver the bitmap if this background is still the current one
        if (this.parent.callback != null && this.parent.view.currentBackground.getId() == this.parent.background.getId()) {
            this.parent.callback.onBitmapLoaded(BitmapFactory.decodeFile(path));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // With no listener the failure passes silently, without the toast.
        if (this.parent.callback != null) {
            Toast.makeText(this.parent.view.getContext(), "Fail to download!", Toast.LENGTH_LONG).show();
            this.parent.callback.onFailure(exc);
        }
    }
}
