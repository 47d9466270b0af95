/*
 * Photo picker step of the collage flow, allowing up to nine photos. Once photos are chosen, their
 * URIs go to the collage editor as strings and the picker closes. On creation it picks one of two
 * panels to show, depending on the Android version, and empties its container.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2.PhotoSelectActivity;

public class PCMCollagePhotoSelector extends PhotoSelectActivity {

  RelativeLayout photoSelectPanel;
  RelativeLayout fallbackPanel;

  FrameLayout container;

  private void clearContainer() {
    container.removeAllViews();
  }

  @Override
  public void onPhotosChosen(List<Uri> uris, List<PCMImageMediaItem> items) {
    ArrayList<String> uriStrings = new ArrayList<>();
    Intent intent;
    // Every action value, "collage" or any other, leads to the collage editor.
    String action=getIntent().getStringExtra("action");
    switch(action) {
      case "collage":
        intent = new Intent(this, PCMCollageActivity.class);
        break;
      default:
        intent = new Intent(this, PCMCollageActivity.class);
    }


    // pass the selected uris on as strings
    for (int i = 0; i < uris.size(); i++) {
      uriStrings.add(uris.get(i).toString());
    }

    // The editor receives the selection as the "uris" string list; finish removes the picker from
    // the back stack, so going back does not return to it.
    intent.putStringArrayListExtra("uris", uriStrings);
    startActivity(intent);


    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features have to be requested before any content view is set, so this call comes
    // ahead of super.onCreate.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    super.onCreate(savedInstanceState);

    setMaxCount(9);

    photoSelectPanel = (RelativeLayout) findViewById(R.id.mt);
    photoSelectPanel.setVisibility(View.VISIBLE);
    fallbackPanel = (RelativeLayout) findViewById(R.id.mx);
    fallbackPanel.setVisibility(View.GONE);


    int sdkVersion = Build.VERSION.SDK_INT;
    // From Lollipop on, the select panel stays shown and FadeInRunnable runs after 500 ms; older
    // versions swap to the fallback panel instead.
    if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
      Handler handler = new Handler();
      handler.postDelayed(new FadeInRunnable(this), 500);
    } else {
      fallbackPanel.setVisibility(View.VISIBLE);
      photoSelectPanel.setVisibility(View.GONE);
    }


    // The container is emptied right after lookup, so it starts with no children.
    container = (FrameLayout) findViewById(R.id.a8);
    clearContainer();


  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);

  }
}
