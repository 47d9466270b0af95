/*
 * Fetches an online background in two stages. This handler receives the text reply of an HTTP
 * request and reads a JSON object with a numeric "status" and a nested "background" object holding
 * a "url". It then hands that URL to OnlineImageLoader, which saves the image under
 * PathConfig.bgDirPath using fileName. DownloadResultListener gets the outcome and reads this
 * handler's fields to store the path and decide whether to pass a bitmap on. Any reply other than
 * status 1 with a non-empty url ends the flow without calling the callback.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.selberex.selberex.resource.background.BackgroundResource;
import com.selberex.selberex.view.PathConfig;

import photogrid.photocollage.piccollagemaker.base.io.HttpLoader;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

class BackgroundDownloadHandler implements HttpLoader.LoadCallback {
    final PCMSizeView view;
    final Context context;
    /**
     * Name of the saved file inside the background directory; DownloadResultListener also uses it
     * as the preference key for the saved path.
     */
    final String fileName;
    /**
     * Receives the decoded bitmap only when background still matches the view's current online
     * background.
     */
    final OnlineImageLoader.BitmapLoadListener callback;
    final BackgroundResource background;

    BackgroundDownloadHandler(PCMSizeView view, Context context, String fileName,
                              OnlineImageLoader.BitmapLoadListener callback, BackgroundResource background){
        this.view = view;
        this. context = context;
        this.fileName =fileName;
        this.callback = callback;
        this.background = background;
    }

    @Override
    public void onFailure(Exception ex) {
        // Only informs the user; callback is not told about this failure.
        Toast.makeText(this.view.getContext(),"Fail to download!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String s) {
        // A null or empty reply is dropped silently, with no toast and no callback.
        if(s != null && !s.isEmpty()) {
            try {
                String result = null;
                JSONObject obj = new JSONObject(s);
                if (!obj.isNull("status")) {
                    if (obj.getInt("status") == 1) {
                        // Reparses the "background" value as its own JSON object; a missing key or
                        // non-numeric status throws and ends in the catch below.
                        obj = new JSONObject(obj.getString("background"));
                        // Every backslash is stripped from the URL string before use.
                        result = obj.getString("url").replace("\\","");
                        String url = result;
                        if(url != null && !url.isEmpty()){
                            OnlineImageLoader img = new OnlineImageLoader();
                            File file_1 = new File(PathConfig.bgDirPath);
                            // Creates the directory so the download target has a parent; the
                            // mkdirs result is not checked.
                            if (!file_1.exists()) {
                                file_1.mkdirs();
                            }
                            img.download(context, url,file_1.getAbsolutePath()+"/"+fileName, new DownloadResultListener( this));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this.view.getContext(),"Fail to download!",Toast.LENGTH_LONG).show();
            }
        }
    }
}
