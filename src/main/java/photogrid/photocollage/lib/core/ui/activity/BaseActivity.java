/*
 * Base activity that shows and hides at most one indeterminate progress dialog at a time.
 */
package photogrid.photocollage.lib.core.ui.activity;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;

/**
 * The base of the app's screens, with a busy spinner that any thread may show or hide.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Only touched inside runOnUiThread, so every read and write happens on the UI thread. Null
     * means no dialog is showing.
     */
    private ProgressDialog loadingDialog;

    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second show while one is up does nothing, and no dialog is opened once the
                // activity is finishing.
                if (loadingDialog == null && !isFinishing()) {
                    loadingDialog = ProgressDialog.show(BaseActivity.this, null, null, true);
                }
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding with nothing shown does nothing. Clearing the field lets the next show
                // open a new dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }
}
