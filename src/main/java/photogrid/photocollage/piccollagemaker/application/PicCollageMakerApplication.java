/*
 * Keeps the running Application object in a static field from onCreate on.
 */
package photogrid.photocollage.piccollagemaker.application;

import android.app.Application;
import android.content.Context;

/**
 * The application object; the manifest names it so that static helpers can reach a Context.
 */
public class PicCollageMakerApplication extends Application {

    private static PicCollageMakerApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so both getters return null until the system has called onCreate.
        instance = this;
    }

    public static PicCollageMakerApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // The same object as getInstance, typed as Context.
        return instance;
    }
}
