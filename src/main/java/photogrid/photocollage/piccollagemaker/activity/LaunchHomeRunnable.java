/*
 * Moves from the launch screen to the home screen. It marks the rate configuration as initialized,
 * passes a start-page marker extra, finishes the launch activity and applies a custom transition.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.content.Intent;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.processing.RateConfigManager;

class LaunchHomeRunnable implements Runnable {
    final PCMLaunchActivity activity;

    LaunchHomeRunnable(PCMLaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, HomeActivity.class);
        RateConfigManager config = RateConfigManager.getInstance(this.activity);
        config.initialized = true;
        // The extra is the string "true", not a boolean, so it has to be read back as a string
        // extra.
        intent.putExtra("is_from_startpage", "true");
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.k, R.anim.l);
    }
}
