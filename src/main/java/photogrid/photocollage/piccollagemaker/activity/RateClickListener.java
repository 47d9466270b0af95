/*
 * Settings-screen click handler that opens the rate-app prompt.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.view.View;

import photogrid.photocollage.piccollagemaker.base.widget.rate.RateAppHelper;

class RateClickListener implements View.OnClickListener {
   final PCMMainSettingActivity activity;

   RateClickListener(PCMMainSettingActivity settingActivity) {
      this.activity = settingActivity;
   }

   @Override
   public void onClick(View view) {
      // Any exception while building or showing the prompt is printed and swallowed, so the
      // settings screen stays open.
      try {
         RateAppHelper helper = new RateAppHelper(this.activity);
         helper.show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
