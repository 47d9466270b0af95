/*
 * Re-enables the share screen's home button, which initViews disables and then schedules this
 * runnable to restore after 500 ms.
 */
package photogrid.photocollage.piccollagemaker.activity;

import photogird.photocollage.piccollagemaker.R;

class EnableButtonRunnable implements Runnable{
   final ShareActivity activity;

   EnableButtonRunnable(ShareActivity shareactivity) {
      this.activity = shareactivity;
   }

   @Override
   public void run() {
      this.activity.findViewById(R.id.oh).setEnabled(true);
   }
}
