// Stand-in for a component of the ad SDK's host services (not to be had here); AppNavigator
// only names its class, and the manifest does not declare it.
package com.components;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class FbMosesService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
