/*
 * Keeps one lazily created manager that sets up Firebase Remote Config, fetches it, and copies
 * four rate values into RatePreferences. setUp must run first because applyRateSettings
 * dereferences remoteConfig. The fetch completes asynchronously in RemoteConfigListener, which
 * activates fetched values on success and then calls applyRateSettings.
 */
package photogrid.photocollage.processing;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.base.widget.rate.RatePreferences;

/**
 * Fetches rate-related remote config parameters from Firebase and applies them to local
 * rate preferences.
 */
public class RateConfigManager {

    private static RateConfigManager instance;
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    private Context appContext;
    public boolean initialized = false;

    /**
     * Only the application context is kept, so the singleton does not hold on to an Activity.
     */
    private RateConfigManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * A key that comes back empty is skipped, so RatePreferences keeps whatever value it already
     * had for that key.
     */
    final void applyRateSettings() {
        String rateValue = this.remoteConfig.getString("rate_rate");
        if (!TextUtils.isEmpty(rateValue)) {
            RatePreferences.setRate(this.appContext, rateValue);
        }

        String userValue = this.remoteConfig.getString("rate_user");
        if (!TextUtils.isEmpty(userValue)) {
            RatePreferences.setUser(this.appContext, userValue);
        }

        String positionValue = this.remoteConfig.getString("rate_position");
        if (!TextUtils.isEmpty(positionValue)) {
            RatePreferences.setPosition(this.appContext, positionValue);
        }

        String againValue = this.remoteConfig.getString("rate_again_times");
        if (!TextUtils.isEmpty(againValue)) {
            RatePreferences.setAgainTimes(this.appContext, againValue);
        }
    }

    private void initRemoteConfig() {
        this.remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder settingsBuilder =
                new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        this.remoteConfig.setConfigSettings(configSettings);
        this.remoteConfig.setDefaults(R.xml.e);
    }

    /**
     * Uses double-checked locking, so the context argument matters only on the very first call;
     * later calls return the existing instance whatever context they pass.
     */
    public static RateConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RateConfigManager.class) {
                if (instance == null) {
                    instance = new RateConfigManager(context);
                }
            }
        }
        return instance;
    }

    private void fetchRemoteConfig() {
        try {
            // Cache expiration in seconds - 2 hours
            long cacheExpiration = 7200L;
            // Values cached younger than the expiration are served without contacting the server,
            // and the listener still fires and applies them.
            Task<Void> fetchTask = this.remoteConfig.fetch(cacheExpiration);
            fetchTask.addOnCompleteListener(new RemoteConfigListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The order is required: the fetch uses the remoteConfig instance and defaults that
     * initRemoteConfig sets.
     */
    public void setUp() {
        initRemoteConfig();
        fetchRemoteConfig();
    }
}
