/*
 * Click handler that closes the settings screen by finishing the activity it was built with.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PCMMainSettingActivity activity;

    FinishClickListener(PCMMainSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
