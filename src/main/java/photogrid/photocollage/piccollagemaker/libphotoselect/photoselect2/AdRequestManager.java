/*
 * Lazily created singleton that sends form-encoded POSTs through a shared OkHttpClient and caches
 * promotional images under the app cache directory. sendPost goes through getInstance to doPost,
 * which enqueues the request and returns at once, with the reply going to AdInfoCallback.
 * downloadImage computes a file path and hands it to OnlineImageLoader, with ImageDownloadCallback
 * receiving the result. The client and handler are static, so each construction replaces them.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.loader.onlineImage.OnlineImageLoader;

public class AdRequestManager {

  private static AdRequestManager instance;
  private static Handler handler;
  private static OkHttpClient client;
  private OnlineImageLoader imageLoader;

  private AdRequestManager() {
    imageLoader = new OnlineImageLoader();
    client = new OkHttpClient();
    // A no-argument Handler binds to the calling thread's Looper, so the first getInstance call
    // must run on a thread that has one, such as the main thread; otherwise the constructor
    // throws.
    handler = new Handler();
    client.newBuilder().connectTimeout(10, TimeUnit.SECONDS);
    client.newBuilder().readTimeout(10,TimeUnit.SECONDS);
    client.newBuilder().writeTimeout(10, TimeUnit.SECONDS);
  }

  public static AdRequestManager getInstance() {
    if (instance == null) {
      instance = new AdRequestManager();
    }
    return instance;
  }

  private void doPost(String url,Map<String,String> map) {
    Map<String,String> formParams;
    // A null map is treated as no parameters and produces an empty form body.
    if (map == null) {
      formParams = new HashMap<>();
    } else {
      formParams = map;
    }
    FormBody.Builder hbuilder = new FormBody.Builder();
    for (Map.Entry<String, String> entry : formParams.entrySet()) {
          // Null values are sent as empty strings so that add never gets null; for example
          // {adId=null} posts "adId=".
          hbuilder.add(entry.getKey().toString(), entry.getValue() != null ? entry.getValue() : "");
        }
    FormBody headers = hbuilder.build();
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    builder.post(headers);
    Request request = builder.build();
    // enqueue does not block; the response is handled by AdInfoCallback, so nothing here waits for
    // it or returns it.
    client.newCall(request).enqueue(new AdInfoCallback(this));
  }

  /**
   * Returns the active network's availability, false when there is no active network, and true
   * when the lookup throws for any reason.
   */
  public static boolean isNetworkAvailable(Context context) {
    try {
      ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      return connectivity.getActiveNetworkInfo() != null ? connectivity.getActiveNetworkInfo().isAvailable() : false;
    } catch (Exception e) {
      return true;
    }
  }

  public static void sendPost(String url,Map<String,String> params) {
    AdRequestManager.getInstance().doPost(url,params);
  }

  /**
   * The form keys differ from the parameter names: pv goes to request, click to impression, and
   * clickPv to click. For example (pv=5, click=3, clickPv=1) yields request=5, impression=3,
   * click=1.
   */
  public Map<String,String> buildStatParams(String packageName,String adId,int pv,int click,int clickPv,String adStyle) {
    Map<String,String> tmp = new HashMap<>();
    tmp.put("package_name",packageName);
    tmp.put("adId",adId);
    tmp.put("request",String.valueOf(pv));
    tmp.put("impression",String.valueOf(click));
    tmp.put("click",String.valueOf(clickPv));
    tmp.put("adStyle",adStyle);
    return tmp;
  }

  /**
   * Saves the image into the .squaremaker folder under the app cache directory as
   * name_lastUrlSegment; for example a url ending in /img/a.png with name promo gives promo_a.png.
   * A null or empty url does nothing, and any exception is printed, not thrown.
   */
  public void downloadImage(Context context,String url,String name) {
    try {
      if (url != null && !url.isEmpty()) {
        String ex = null;
        //创建路径
        File file = new File(context.getCacheDir()+"/.squaremaker");
        if (!file.exists()) {
          file.mkdirs();
        }
        //获得url图片名称
        String [] strPaths = url.split("/");
        // split drops trailing empty strings, so a url made only of slashes gives an empty array,
        // and then the whole url is used as the suffix.
        if (strPaths != null && strPaths.length > 0) {
          ex = strPaths[strPaths.length - 1];
        } else {
          ex = url;
        }
        File target = new File(file, name + "_" + ex);
        // Stops without downloading when the resolved file would fall outside the cache folder,
        // for example when the name or the segment contains "..".
        if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
          return;
        }
        // The outcome is delivered to ImageDownloadCallback, not returned.
        imageLoader.download(context,url,file.getAbsolutePath()+"/"+name+"_"+ex,new ImageDownloadCallback(this));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getAdInfoUrl() {
    return "http://stats.photoads.example/app/public/collect/adInfo";
  }
}
