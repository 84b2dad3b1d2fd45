// Stand-in for the transport runtime's upload job service; with no backend here each job ends at once.
package com.google.android.datatransport;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UploadJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
