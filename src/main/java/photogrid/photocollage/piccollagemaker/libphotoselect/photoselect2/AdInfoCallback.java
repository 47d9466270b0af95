/*
 * Receives, on an OkHttp worker thread, the outcome of the form POST that AdRequestManager.doPost
 * enqueues. A response is logged and closed, and a failure produces no action.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AdInfoCallback implements Callback {
  final AdRequestManager manager;
  AdInfoCallback(AdRequestManager manager) {
    this.manager = manager;
  }

  @Override
  public void onResponse(Call call, Response response) {
    Log.i("ttt","response="+response.body());
    // Closing releases the response and its connection back to OkHttp.
    response.close();
  }

  @Override
  public void onFailure(Call call, IOException e) {

  }
}
