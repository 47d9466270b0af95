package photogrid.photocollage.lib.core.ui.activity;

import android.support.v4.app.FragmentActivity;

/**
 * The base of the app's screens.
 */
public class BaseActivity extends FragmentActivity {
}
