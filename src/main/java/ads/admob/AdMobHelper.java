/*
 * Helpers for the AdMob adapter that turn a numeric load error code into readable text and derive
 * the id of the current device as a test device.
 */
package ads.admob;

import android.content.Context;

import com.a.a.a.analytics.AndroidIds;
import com.a.a.a.analytics.DeviceUtils;

class AdMobHelper {

    /** AdMob's load error codes by name. */
    static String toAdError(int code) {
        // Codes 0 to 3 get their names, and any other code comes back as its decimal text, so 7
        // yields "7".
        switch (code) {
            case 0:
                return "internal error";
            case 1:
                return "invalid request";
            case 2:
                return "network error";
            case 3:
                return "no fill";
            default:
                return String.valueOf(code);
        }
    }

    /** AdMob names a test device by the digest of its Android id. */
    static String getTestDeviceId(Context context) {
        // The hex text from digestHex is upper-cased before it is returned.
        return DeviceUtils.digestHex(AndroidIds.getAndroidId(context)).toUpperCase();
    }
}
