// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private AdListener listener;
    private boolean destroyed;

    /**
     * Placement ID and size are ignored; no ad is ever laid out.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(this, listener);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }
}
