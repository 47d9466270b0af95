/*
 * Settings-screen click handler that hands off to the activity's shareApp method.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.view.View;

class SettingActionClickListener implements View.OnClickListener {
    final PCMMainSettingActivity activity;

    SettingActionClickListener(PCMMainSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shareApp();
    }
}
