/*
 * Receives OkHttp's outcome on a background thread and routes it toward the loader's handler
 * thread. Transport errors and status codes outside 200–299 post a FailureNotifier; a successful
 * body is read here and passed through the IO executor to ResponsePoster.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import photogrid.photocollage.piccollagemaker.application.AppExecutors;

class ResponseCallback implements Callback {
    final HttpLoader loader;

    ResponseCallback(HttpLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        loader.handler.post(new FailureNotifier(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The body is never read on this path, so it is closed here.
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        String responseText = response.body().string();
        AppExecutors.getIoExecutor().execute(new ResponsePoster(this, responseText));
    }
}
