/*
 * Passes the context and event name unchanged to MobclickAgent.onEvent of the Umeng SDK.
 */
package photogrid.photocollage.processing;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports a named event to the analytics service.
 */
public class AnalyticsUtil {

    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
