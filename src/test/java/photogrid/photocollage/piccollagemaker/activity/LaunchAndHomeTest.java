/*
 * Runs the launcher activity and Home through Robolectric. The splash counts launches in
 * preferences and starts Home after a delay. Both policy views open the same web page, and Home
 * asks for a rating only on the third launch. Home's buttons open settings or, once storage access
 * is granted, the photo chooser. startApp is shared by the Home tests and returns a Home built
 * from the exact intent the splash started. Preferences persist between startApp calls within one
 * test, which the rating test relies on.
 */
package photogrid.photocollage.piccollagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.CollagePhotoChooseActivity;
import photogrid.photocollage.processing.PrefUtil;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    /**
     * Both storage permissions, in the order the permission result arrays below are indexed.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Starts the app at its launcher and follows the splash into Home. */
    public static HomeActivity startApp() {
        // Idling 5600 ms passes the splash delay, which the next test pins between 5500 and 5600
        // ms. The launcher must have finished itself once Home is started.
        PCMLaunchActivity launch = Robolectric.setupActivity(PCMLaunchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5600));
        Intent home = shadowOf(launch).getNextStartedActivity();
        assertTrue(launch.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void launchCountsAndOpensHomeAfterTheSplash() {
        PCMLaunchActivity launch = Robolectric.setupActivity(PCMLaunchActivity.class);
        // A first launch in a fresh test stores "1" as the launch count and "0" under
        // is_rate_this_time.
        assertEquals("1", PrefUtil.getString(launch, "into_app", "times"));
        assertEquals("0", PrefUtil.getString(launch, "is_rate_this_time", "key"));
        // At 5500 ms no activity has started yet; the extra 100 ms crosses the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertNull(shadowOf(launch).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent home = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", home.getStringExtra("is_from_startpage"));

        // Seeding the counter at "4" shows that each launch adds one to the stored value, giving
        // "5".
        PrefUtil.putString(launch, "into_app", "times", "4");
        Robolectric.setupActivity(PCMLaunchActivity.class);
        assertEquals("5", PrefUtil.getString(launch, "into_app", "times"));
    }

    @Test
    public void bothPolicyViewsOpenThePolicyPage() {
        PCMLaunchActivity launch = Robolectric.setupActivity(PCMLaunchActivity.class);
        // Both views must fire the same ACTION_VIEW intent to the same address.
        for (int id : new int[] {R.id.r_, R.id.ra}) {
            launch.findViewById(id).performClick();
            Intent intent = shadowOf(launch).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://policy.example/privacy", intent.getDataString());
        }
    }

    @Test
    public void homeAsksForARatingOnTheThirdLaunchOnly() {
        // Each round is a full launch, so the counter climbs 1, 2, 3, and the dialog must show
        // only in the third round. Resetting the shadow first clears the dialog from the previous
        // round.
        for (int launch = 1; launch <= 3; launch++) {
            ShadowAlertDialog.reset();
            startApp();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(launch == 3, dialog != null && dialog.isShowing());
        }
    }

    @Test
    public void appStartsIntoHomeWhoseButtonsOpenSettingsAndTheChooser() {
        HomeActivity home = startApp();
        assertTrue(home.findViewById(R.id.mt).isShown());
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.fh).performClick();
        assertEquals(PCMMainSettingActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        // Granting first lets the button go straight to the chooser, with action "collage",
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        home.findViewById(R.id.mt).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(CollagePhotoChooseActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("collage", chooser.getStringExtra("action"));
    }

    @Test
    public void deniedStorageShowsTheRationaleWhichAsksAgain() {
        HomeActivity home = startApp();
        ShadowActivity shadow = shadowOf(home);
        // Without a grant, the button requests the storage permissions with request code 1.
        home.findViewById(R.id.mt).performClick();
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(1, first.requestCode);

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        ShadowAlertDialog.reset();
        // A denial with no rationale from the system shows no dialog.
        home.onRequestPermissionsResult(1, STORAGE, denied);
        assertNull("no rationale when the system says none", ShadowAlertDialog.getLatestAlertDialog());

        // Once the system says a rationale should be shown, the same denial opens a dialog. Its
        // positive button requests the permissions again as a new request.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        home.onRequestPermissionsResult(1, STORAGE, denied);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadow.getLastRequestedPermission());

        // An all-zero result, meaning both permissions are granted, makes Home go on to the
        // chooser.
        home.onRequestPermissionsResult(1, STORAGE, new int[] {0, 0});
        assertEquals(CollagePhotoChooseActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
