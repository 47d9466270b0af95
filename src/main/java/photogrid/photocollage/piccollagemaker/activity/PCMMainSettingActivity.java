/*
 * Full-screen settings page with four buttons: close, open the system settings, share the app and
 * open the app's store page. The share text and the store link are both built from the running
 * package name.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.lib.core.util.ShareUtil;

public class PCMMainSettingActivity extends Activity {


  /**
   * The share text is a fixed description plus a store link ending in this package's name, so a
   * build under another package shares its own page.
   */
  final void shareApp() {
    ShareUtil.share(this, null, getResources().getString(R.string.a6),
        "The powerful collage maker and photo editor get it from Google play\uff1a https://play.google.com/store/apps/details?id="
        + getPackageName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.bg);

    findViewById(R.id.o_).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.oc).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // Opens the device's system settings screen rather than any app-specific page.
        intent.setAction(Settings.ACTION_SETTINGS);
        startActivity(intent);
      }
    });
    findViewById(R.id.ob).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        shareApp();
      }
    });
    findViewById(R.id.oa).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opening the store page can fail, for example when no app handles the link; the exception
        // is only logged and this page stays open.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } catch (Exception e1) {
          android.util.Log.d("MainSetting", "Exception of rating is: " + e1.toString());
        }
      }
    });

  }
}
