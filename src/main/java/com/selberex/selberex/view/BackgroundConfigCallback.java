/*
 * Handles the HTTP reply that describes a downloadable background. It reads the image URL out of
 * the JSON body and downloads the image into the download directory under the given file name. A
 * BackgroundDownloadCallback then finishes the job, reading this object's package-visible fields
 * to reach the view, the bitmap listener and the background resource. Parse errors and HTTP
 * failures show the same toast, while an empty body or a status other than 1 ends silently.
 */
package com.selberex.selberex.view;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import photogrid.photocollage.piccollagemaker.base.io.HttpLoader;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;
import com.selberex.selberex.resource.background.BackgroundResource;

class BackgroundConfigCallback implements HttpLoader.LoadCallback {
    final OnlineImageLoader.BitmapLoadListener callback;
    final BackgroundResource background;
    final Context context;
    final String fileName;
    final PCPTemplateView view;

    BackgroundConfigCallback(PCPTemplateView view, Context context, String fileName, OnlineImageLoader.BitmapLoadListener bitmapCallback, BackgroundResource backgroundResource) {
        this.view = view;
        this.context = context;
        this.fileName = fileName;
        this.callback = bitmapCallback;
        this.background = backgroundResource;
    }

    @Override
    public void onSuccess(String body) {
        if (body != null && !body.isEmpty()) {
            try {
                JSONObject reply = new JSONObject(body);
                // isNull is true for a missing key as well as a JSON null, so only a reply whose
                // status is present and equals 1 goes on.
                if (!reply.isNull("status") && reply.getInt("status") == 1) {
                    // The background field holds JSON as text, so it is parsed a second time;
                    // backslashes are then stripped, so a\/b.jpg becomes a/b.jpg.
                    String url = new JSONObject(reply.getString("background")).getString("url").replace("\\", "");
                    if (url != null && !url.isEmpty()) {
                        OnlineImageLoader onlineImageLoader = new OnlineImageLoader();
                        File file = new File(PathConfig.downloadDir);
                        // The directory is created on demand so the download has somewhere to
                        // write.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The target file is the download directory, a separator and fileName; the
                        // callback gets this object so it can reach the listener and background
                        // when the download ends.
                        onlineImageLoader.download(this.context, url, file.getAbsolutePath() + File.separator + this.fileName, new BackgroundDownloadCallback(this));
                    }
                }
            } catch (JSONException e) {
                // A missing background or url key also throws JSONException, so it gets the same
                // toast as a network failure.
                Toast.makeText(this.view.getContext(), "Fail to download!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.view.getContext(), "Fail to download!", Toast.LENGTH_LONG).show();
    }
}
