// Stand-in for the AppsFlyer attribution SDK (not served here). There is no attribution
// server: init only keeps what it is given, and no conversion data ever arrives.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private boolean collectImei;
    private String devKey;
    private AppsFlyerConversionListener listener;
    private String androidId;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Only stores the flag; nothing here ever reads it or collects an identifier.
     */
    public void setCollectIMEI(boolean collect) {
        this.collectImei = collect;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }
}
