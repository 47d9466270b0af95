// Stand-in for the AppsFlyer attribution SDK (not served here). There is no attribution
// server: init only keeps what it is given, and no conversion data ever arrives.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);

    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);
}
