/*
 * Activity class tagged with the online-store marker interface that holds the folder name for
 * background pictures as a static, reassignable string.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.activity;

import photogrid.photocollage.lib.core.ui.activity.BaseActivity;
import photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.widget.OnlineStoreMarker;

public class OnlineBgConstants extends BaseActivity implements OnlineStoreMarker {

	static public String bgFolder = "bgpics";
}
