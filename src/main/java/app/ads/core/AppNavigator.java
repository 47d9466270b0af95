/*
 * Process-wide singleton that returns the Class objects of several app components: one JobService,
 * five Services and six Activities. It also holds one AdSession and reads a few string resources.
 * isAllowed rejects text equal to either of two resource strings and accepts everything else.
 */
package app.ads.core;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobService;
import android.content.Context;

import photogird.photocollage.piccollagemaker.R;
import com.components.DayJenkinsActivity;
import com.components.DetLetActivity;
import com.components.FbMosesService;
import com.components.FullDaisyActivity;
import com.components.JobClassicActivity;
import com.components.JumpMovieActivity;
import com.components.LayCambService;
import com.components.LestMobiService;
import com.components.LiftJsService;
import com.components.LoyalBelActivity;
import com.components.RedStationService;
import com.components.TeaNowService;
import app.ads.client.api.AdSession;

public class AppNavigator
{
    private AdSession session;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile AppNavigator instance;

    public static AppNavigator getInstance()
    {
        if (instance == null)
        {
            synchronized (AppNavigator.class)
            {
                if (instance == null)
                {
                    instance = new AppNavigator();
                }
            }
        }

        return instance;
    }


    private AppNavigator()
    {

    }

    /**
     * Each getter returns a fixed class literal and creates nothing. Callers need a Context of
     * their own to start or schedule the component.
     */
    public Class<? extends JobService> getFbMosesService()
    {
        return FbMosesService.class;
    }

    public Class<? extends Service> getLestMobiService()
    {
        return LestMobiService.class;
    }

    public Class<? extends Service> getLayCambService()
    {
        return LayCambService.class;
    }

    public Class<? extends Service> getLiftJsService()
    {
        return LiftJsService.class;
    }

    public Class<? extends Service> getRedStationService()
    {
        return RedStationService.class;
    }

    public Class<? extends Service> getTeaNowService()
    {
        return TeaNowService.class;
    }

    public Class<? extends Activity> getJobClassicActivity()
    {
        return JobClassicActivity.class;
    }

    public Class<? extends Activity> getDetLetActivity()
    {
        return DetLetActivity.class;
    }

    public Class<? extends Activity> getDayJenkinsActivity() {
        return DayJenkinsActivity.class;
    }

    public Class<? extends Activity> getJumpMovieActivity() {
        return JumpMovieActivity.class;
    }

    public Class<? extends Activity> getFullDaisyActivity() {
        return FullDaisyActivity.class;
    }

    public Class<? extends Activity> getLoyalBelActivity() {
        return LoyalBelActivity.class;
    }

    /**
     * A plain field with no synchronization: it is null until set, and the last set wins.
     */
    public void setSession(AdSession session) { this.session = session; }

    public AdSession getSession() { return session; }

    public String getKandleText(Context context) {
        // The string resolves against the given context's current configuration, so its value can
        // differ by locale.
        return context.getString(R.string.kandlemot);
    }

    public String getDateText(Context context) {
        return context.getString(R.string.manger_date);
    }

    public boolean isAllowed(Context context, String text) {

        // Comparing with the resource string on the left means a null text does not throw and is
        // allowed. For example, text equal to R.string.roat_back returns false, while any other
        // text returns true.
        if (context.getString(R.string.acting_tract).equals(text)) {
            return false;
        }
        if (context.getString(R.string.roat_back).equals(text)) {
            return false;
        }
        return true;
    }
}
