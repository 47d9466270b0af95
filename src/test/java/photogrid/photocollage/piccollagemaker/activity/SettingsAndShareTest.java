/*
 * Robolectric tests drive the settings screen and the share screen through real clicks and check
 * the intents each click starts. They read those intents one at a time from the shadow activity's
 * queue of started activities. The share tests first save a blue collage through BitmapSaver, so
 * the share screen opens on a real content uri passed as a string extra named "uri". Native
 * graphics mode makes bitmaps really encode and decode, so the saved JPEG and the decoded
 * thumbnail hold actual pixels.
 */
package photogrid.photocollage.piccollagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.BMSaveDIR;
import photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save.SaveCallback;
import photogrid.photocollage.processing.BitmapSaver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsAndShareTest {

    @Test
    public void settingsActions() {
        // setupActivity takes the activity through create, start and resume, so its views exist
        // and accept clicks.
        PCMMainSettingActivity settings = Robolectric.setupActivity(PCMMainSettingActivity.class);
        settings.findViewById(R.id.oa).performClick();
        // getNextStartedActivity removes the oldest started intent from the queue, so each check
        // consumes exactly the intent its own click produced; reordering the clicks would pair
        // intents with the wrong assertions.
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                rate.getDataString());

        settings.findViewById(R.id.ob).performClick();
        // This click starts a chooser, and the send intent it wraps travels in EXTRA_INTENT, so
        // the type and text checks look inside it.
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Only the suffix is checked, so the text before the package id can change without
        // breaking the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + settings.getPackageName()));

        settings.findViewById(R.id.oc).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        // This last click must finish the settings activity rather than start another one.
        settings.findViewById(R.id.o_).performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * Saves a 400x200 blue JPEG into the app pictures folder and returns the uri handed to
     * onSaved; a one-element array holds it because the anonymous callback can only capture
     * effectively final locals.
     */
    private static Uri savedImage() {
        // As on a device, the public pictures folder lies inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Bitmap collage = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        collage.eraseColor(Color.BLUE);
        final Uri[] saved = new Uri[1];
        BitmapSaver.save(RuntimeEnvironment.getApplication(), collage, BMSaveDIR.PICTURESAPPDIR,
                Bitmap.CompressFormat.JPEG, new SaveCallback() {
                    @Override
                    public void onSaved(String path, Uri uri) {
                        saved[0] = uri;
                    }

                    @Override
                    public void onError(Exception e) {
                        // Turning onError into an AssertionError makes a failed save fail the test
                        // at once instead of quietly returning null.
                        throw new AssertionError(e);
                    }
                });
        // This read right after save only sees the uri if BitmapSaver calls back before returning;
        // otherwise it is null and the share screen is built without a uri.
        return saved[0];
    }

    /**
     * Builds the share activity from an explicit intent; a null uri leaves the "uri" extra out
     * entirely, which is the case the last test relies on.
     */
    private static ShareActivity shareScreen(Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        if (uri != null) {
            intent.putExtra("uri", uri.toString());
        }
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void shareScreenShowsTheSavedImageAndTogglesThePreview() {
        ShareActivity share = shareScreen(savedImage());
        ImageView thumbnail = share.findViewById(R.id.on);
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // The delta of 80 accepts a longest side from 80 to 240 pixels, so the thumbnail must be
        // scaled down from the 400-pixel collage but not to an exact size.
        assertEquals(160, Math.max(shown.getWidth(), shown.getHeight()), 80);

        View preview = share.findViewById(R.id.m9);
        View overlay = share.findViewById(R.id.qy);
        // The same view toggles: the first click shows both preview and overlay, and the second
        // hides the overlay as GONE but the preview only as INVISIBLE.
        share.findViewById(R.id.qu).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        share.findViewById(R.id.qu).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.INVISIBLE, preview.getVisibility());

        View home = share.findViewById(R.id.oh);
        // The home view starts disabled, so clicking it at once would be expected to start
        // nothing.
        assertFalse(home.isEnabled());
        // Idling the main looper for 500 ms runs delayed main-thread messages, after which the
        // click is expected to start HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.performClick();
        Intent toHome = shadowOf(share).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // The home intent must carry FLAG_ACTIVITY_CLEAR_TOP; the bit test ignores any other flags
        // it has.
        assertTrue((toHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        share.findViewById(R.id.oe).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void eachShareButtonSendsTheImage() {
        ShareActivity share = shareScreen(savedImage());
        // The two arrays are parallel: each index pairs a view id with the package the send intent
        // must target, and null means no package, in which case the click must go through a
        // chooser.
        int[] buttons = {R.id.om, R.id.oj, R.id.og, R.id.oo, R.id.of, R.id.ol};
        String[] apps = {ShareChannel.TWITTER, ShareChannel.INSTAGRAM, ShareChannel.FACEBOOK,
                ShareChannel.WHATSAPP, null, null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(share).getNextStartedActivity();
            if (apps[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                // Unwrapping the chooser lets the same three checks below apply to both direct and
                // chooser shares.
                intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(apps[i], intent.getPackage());
            // Every share, direct or through a chooser, must attach the image as EXTRA_STREAM.
            assertNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void shareScreenWithoutAUriFinishes() {
        // Without the "uri" extra the share activity is expected to finish during setup.
        assertTrue(shareScreen(null).isFinishing());
    }
}
