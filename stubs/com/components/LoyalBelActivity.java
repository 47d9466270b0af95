// Stand-in for a component of the ad SDK's host services (not to be had here); AppNavigator
// only names its class, and the manifest does not declare it.
package com.components;

import android.app.Activity;

public class LoyalBelActivity extends Activity {
}
