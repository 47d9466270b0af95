/*
 * Receives the outcome of AdRequestManager.downloadImage from OnlineImageLoader and only logs it:
 * the string passed on success, or the exception message on failure.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.util.Log;

import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class ImageDownloadCallback implements OnlineImageLoader.OnlineImageCallback {
  final AdRequestManager manager;
  ImageDownloadCallback(AdRequestManager manager) {
    this.manager = manager;
  }

  @Override
  public void onSuccess(String s) {
    Log.i("下载ddao地址","s="+s);
  }

  @Override
  public void onFailure(Exception e) {
    Log.i("下载ddao地址","w="+e.getMessage());
  }
}
