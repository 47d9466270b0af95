/*
 * Fetches a URL with one shared OkHttpClient, writes the whole response body to the given path,
 * and reports the outcome on the main thread. OkHttp runs the callbacks on its own background
 * thread, so both the success and the failure paths post through a Handler bound to the main
 * Looper. A malformed URL fails before any request is made, and a non-2xx status is turned into an
 * IOException, so the caller gets exactly one onFailure for each of these cases.
 */
package photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image to a file and reports the file's path on the main thread.
 */
public class OnlineImageLoader {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void download(Context context, String url, final String path, final OnlineImageCallback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it can't parse; that
            // is reported through the same failure path as network errors.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(callback, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response, and with it the body, on every path out
                // of this block.
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        // Any status outside 200..299 is routed to the catch below, so an error
                        // page is never written to the file.
                        throw new IOException("HTTP " + body.code());
                    }
                    File file = new File(path);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // bytes() reads the entire body into memory before writing; an existing
                        // file at path is overwritten.
                        out.write(body.body().bytes());
                    }
                    // onSuccess is posted only after the file stream has closed, so the file is
                    // complete when the callback runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(path);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e);
                }
            }
        });
    }

    /**
     * Shared by all failure paths so the callback always runs on the main thread.
     */
    private void fail(final OnlineImageCallback callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    public interface OnlineImageCallback {
        void onSuccess(String path);

        void onFailure(Exception e);
    }

    public interface BitmapLoadListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onFailure(Exception e);
    }
}
