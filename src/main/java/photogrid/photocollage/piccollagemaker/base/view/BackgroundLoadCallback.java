/*
 * Passes a downloaded background bitmap, together with its BackgroundResource, to the view's
 * setPictureBackground.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;

import com.selberex.selberex.resource.background.BackgroundResource;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class BackgroundLoadCallback implements OnlineImageLoader.BitmapLoadListener {

    final PCMSizeView view;
    final BackgroundResource background;

    BackgroundLoadCallback(PCMSizeView view, BackgroundResource background){
        this.view = view;
        this.background = background;
    }
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.setPictureBackground(bitmap,background);
    }

    @Override
    public void onFailure(Exception e) {

    }
}
