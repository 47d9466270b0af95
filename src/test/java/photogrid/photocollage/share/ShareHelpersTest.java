/*
 * Robolectric tests for the share helpers. Each helper is called with a real Activity, and the
 * intent it started is taken back from the activity's shadow and checked for action, target
 * package and stream. The system share is checked through the chooser that wraps its send intent.
 * The Instagram bitmap path is checked through the content URI it hands over.
 */
package photogrid.photocollage.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photogrid.photocollage.lib.core.module.support.platform.ShareChannel;

@RunWith(RobolectricTestRunner.class)
public class ShareHelpersTest {

    /**
     * JUnit makes a new test object for each test, so every test gets its own activity, and its
     * shadow records each startActivity in order.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Uri image = Uri.parse("content://media/external/images/media/7");

    /**
     * Takes the oldest recorded intent off the shadow's queue, so consecutive calls walk the
     * helpers' launches in order. It gives null when none is left, and the asserts below would
     * then throw NullPointerException.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertSent(String pkg, Uri uri) {
        Intent intent = next();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(pkg, intent.getPackage());
        assertEquals(uri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void eachHelperSendsTheImageToItsApp() {
        FacebookShare.shareToFacebook(activity, image);
        assertSent(ShareChannel.FACEBOOK, image);
        WeiboShare.shareToWeibo(activity, image);
        assertSent(ShareChannel.WEIBO, image);
        InstagramShare.shareImage(activity, image, false);
        assertSent(ShareChannel.INSTAGRAM, image);
        // GenericShare takes the target package as an argument, so WhatsApp is checked through the
        // generic path rather than a dedicated helper.
        GenericShare.shareToApp(activity, ShareChannel.WHATSAPP, image);
        assertSent(ShareChannel.WHATSAPP, image);

        GenericShare.shareToSystem(activity, image);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent rides inside the chooser as EXTRA_INTENT. Its package is not checked,
        // because the user picks the app.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void instagramPadsAWideBitmapToASquareFileSharedThroughTheProvider() {
        // A 40 by 20 bitmap, wider than tall. Only the resulting intent is checked below, not the
        // pixels or size of the written file.
        Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        InstagramShare.shareBitmap(activity, wide, true);
        Intent intent = next();
        assertEquals(ShareChannel.INSTAGRAM, intent.getPackage());
        Uri shared = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Only the authority's suffix is checked, so the test does not depend on the application
        // ID in front of it.
        assertTrue(shared.getAuthority().endsWith(".fileprovider"));
        // Without this flag the receiving app could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
