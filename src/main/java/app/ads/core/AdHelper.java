/*
 * Static entry points. loadAd ignores null or empty ids and otherwise hands off to a new
 * CachedAdLoader. cancelAd cancels only handles that are AdLifecycle instances.
 */
package app.ads.core;

import android.content.Context;
import android.text.TextUtils;

import com.a.a.a.analytics.CachedAdLoader;
import app.ads.base.AdLifecycle;

public class AdHelper {
	
    public static void loadAd(Context c, String id, AdEventListener cb) {
        // TextUtils.isEmpty is true for both null and "", and in that case the listener is never
        // called.
        if (TextUtils.isEmpty(id)) return; 
        new CachedAdLoader().loadAd(c, id, cb);
	}
    

	
	public static void cancelAd(AdHandle a) {
		if (a == null) return;  
        // Other handle types are ignored without any signal to the caller.
        if (!(a instanceof AdLifecycle)) return;
        
        ((AdLifecycle)a).cancel();
	}
    
    
}
