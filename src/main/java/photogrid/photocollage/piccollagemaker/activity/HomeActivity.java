/*
 * Home screen that opens the settings page or, once storage access is granted, the collage photo
 * picker. A tap on the collage button goes through requestStoragePermissions on Android M and
 * later. That method either opens the picker at once or asks the system, and
 * onRequestPermissionsResult then opens the picker when everything is granted or falls back to
 * showPermissionRationale. Both steps share deniedPermissions and clear it before refilling it.
 * Analytics sessions pause and resume with the activity.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.AnalyticsUtil;
import photogrid.photocollage.piccollagemaker.base.widget.rate.RateDialogHelper;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.CollagePhotoChooseActivity;

public class HomeActivity extends AppCompatActivity {

  /**
   * Request code sent to the system and matched as case 1 in both permission handlers, so a change
   * here needs those cases changed too.
   */
  public static int collageRequestCode = 1;

  String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE};

  List<String> deniedPermissions = new ArrayList<>();

  /**
   * Gathers the storage permissions not yet granted. If none are missing, it opens the screen for
   * requestCode at once; otherwise it asks only for the missing ones, and the answer arrives in
   * onRequestPermissionsResult. The type argument is not read.
   */
  void requestStoragePermissions(int requestCode, int type) {
    deniedPermissions.clear();
    for (int i = 0; i < permissions.length; i++) {
      if (ContextCompat.checkSelfPermission(this, permissions[i])
          != PackageManager.PERMISSION_GRANTED) {
        deniedPermissions.add(permissions[i]);
      }
    }

    if (deniedPermissions.size() == 0) {
      switch (requestCode) {
        case 1:// collageRequestCode
        {
          openCollage();
          break;
        }
      }
    } else {
      ActivityCompat.requestPermissions(this,
          deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
    }
  }

  void openCollage() {
    Intent intent = new Intent(this, CollagePhotoChooseActivity.class);
    //launch activity from extra
    intent.putExtra("action", "collage");
    startActivity(intent);
    AnalyticsUtil.onEvent(this, "Collage");
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fh:
        startActivity(new Intent(this, PCMMainSettingActivity.class));
        break;
      case R.id.mt:
        // Runtime permission checks exist only from Android M on; earlier versions grant at
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          requestStoragePermissions(collageRequestCode, 0);
        } else {
          openCollage();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.be);
    // The rate dialog helper is built and asked to show on every creation of this screen; whether
    // a dialog appears is up to the helper.
    RateDialogHelper helper = new RateDialogHelper(true);
    helper.show(this);


  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    int length = permissions.length;
    // An empty result, as when the request is interrupted, grants nothing and opens nothing.
    if (grantResults.length == 0) {
      return;
    }
    // Denials are counted from the system's answer rather than by checking again, so any
    // permission refused in this round leads to the rationale path.
    deniedPermissions.clear();
    // grantResults lines up index by index with permissions.
    for (int i = 0; i < permissions.length; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        deniedPermissions.add(permissions[i]);
      }
    }

    if (deniedPermissions.size() == 0) {
      switch (requestCode) {
        case 1:// collageRequestCode
        {
          openCollage();
          break;
        }
      }
    } else {
      showPermissionRationale(deniedPermissions.toArray(new String[deniedPermissions.size()]),
          requestCode);
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  /**
   * Only the first denied permission decides whether to explain. If the system reports that no
   * rationale is due, nothing is shown and the picker stays closed. OK sends the same request
   * again, which comes back to onRequestPermissionsResult, and Cancel only dismisses the dialog.
   */
  void showPermissionRationale(final String[] permissions, final int requestCode) {
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
      new AlertDialog.Builder(this).setMessage("Need your permission to use this feature")
          .setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              ActivityCompat.requestPermissions(HomeActivity.this, permissions, requestCode);
            }
          }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }
      }).create().show();
    }
  }
}
