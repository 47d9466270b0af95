package com.selberex.selberex.view;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import photogrid.photocollage.piccollagemaker.base.io.HttpLoader;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;
import com.selberex.selberex.resource.background.BackgroundResource;

/**
 * Expects a JSON body with status 1 and a "background" object that holds "url". Any other
 * well-formed reply is dropped silently; only parse errors show a toast.
 */
class BackgroundConfigCallback implements HttpLoader.LoadCallback {
    final OnlineImageLoader.BitmapLoadListener callback;
    final BackgroundResource background;
    final Context context;
    final String fileName;
    final PCPTemplateView view;

    BackgroundConfigCallback(PCPTemplateView pCPTemplateView, Context context2, String str, OnlineImageLoader.BitmapLoadListener bitmapCallback, BackgroundResource backgroundResource) {
        this.view = pCPTemplateView;
        this.context = context2;
        this.fileName = str;
        this.callback = bitmapCallback;
        this.background = backgroundResource;
    }

    @Override
    public void onSuccess(String str) {
        // A null or empty body does nothing and shows no toast.
        if (str != null && !str.isEmpty()) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (!jSONObject.isNull("status") && jSONObject.getInt("status") == 1) {
                    // Backslashes are stripped from the URL, so "a\/b.jpg" becomes "a/b.jpg".
                    String replace = new JSONObject(jSONObject.getString("background")).getString("url").replace("\\", "");
                    if (replace != null && !replace.isEmpty()) {
                        OnlineImageLoader onlineImageLoader = new OnlineImageLoader();
                        // The directory is created on demand. The file lands at downloadDir +
                        // separator + fileName.
                        File file = new File(PathConfig.downloadDir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        onlineImageLoader.download(this.context, replace, file.getAbsolutePath() + File.separator + this.fileName, new BackgroundDownloadCallback(this));
                    }
                }
            } catch (JSONException e) {
                Toast.makeText(this.view.getContext(), "Fail to download!", 1).show();
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.view.getContext(), "Fail to download!", 1).show();
    }
}
