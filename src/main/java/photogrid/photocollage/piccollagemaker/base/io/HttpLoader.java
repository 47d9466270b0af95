/*
 * Downloads a URL's body as text with OkHttp and reports onSuccess or onFailure to a LoadCallback
 * on the loader's handler thread. execute enqueues the call, and ResponseCallback routes every
 * outcome back through the shared handler.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import android.os.Handler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpLoader {
    private String url;
    LoadCallback callback;
    int connectTimeout = 8000;
    int readTimeout = 8000;
    /**
     * new Handler() binds to the creating thread's Looper, so build the loader on a looper thread;
     * callbacks are delivered there.
     */
    final Handler handler = new Handler();

    public HttpLoader(String url) {
        this.url = url;
    }

    public interface LoadCallback {
        void onSuccess(String result);

        void onFailure(Exception e);
    }

    public static void load(String url, LoadCallback callback) {
        HttpLoader loader = new HttpLoader(url);
        loader.setCallback(callback);
        loader.execute();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new ResponseCallback(this));
    }
}
