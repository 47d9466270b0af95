/*
 * Handles the end of a background image download started by BackgroundDownloadHandler. On success
 * it stores the saved path and delivers the decoded bitmap only if that background is still
 * selected. On failure it notifies the user and the callback.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import photogrid.photocollage.processing.PrefUtil;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class DownloadResultListener implements OnlineImageLoader.OnlineImageCallback {
    final BackgroundDownloadHandler task;

    DownloadResultListener(BackgroundDownloadHandler task){
        this.task = task;
    }
    @Override
    public void onSuccess(String s) {
        // The path is stored under the file name whether or not the id check below passes.
        PrefUtil.putString(task.view.context, "PicsJoinBg", task.fileName, s);
        // Drops the result when another online background was selected during the download, so a
        // stale image does not replace it.
        if(task.callback != null && task.view.onlineBgRes.getId() == task.background.getId()){
            Bitmap b = BitmapFactory.decodeFile(s);
            task.callback.onBitmapLoaded(b);
        }
        Log.i("下载dddao地址","s="+s);
    }
    @Override
    public void onFailure(Exception e) {
        Log.i("下载dddao地址","w="+e.getMessage());
        // With no callback, a failure is only logged.
        if(task.callback != null) {
            Toast.makeText(task.view.getContext(),"Fail to download!",Toast.LENGTH_LONG).show();
            task.callback.onFailure(e);
        }
    }
}
