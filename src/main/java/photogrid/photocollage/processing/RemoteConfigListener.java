package photogrid.photocollage.processing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Listener that activates and applies the fetched remote config values to rate preferences.
class RemoteConfigListener implements OnCompleteListener<Void> {

    final RateConfigManager rateManager;


    RemoteConfigListener(RateConfigManager manager) {
        this.rateManager = manager;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The fetched values are activated only after a successful fetch. The rate settings are applied in either case.
        if (task.isSuccessful()) {
            this.rateManager.remoteConfig.activateFetched();
        }
        this.rateManager.applyRateSettings();
    }
}
