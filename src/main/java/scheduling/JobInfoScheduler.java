/*
 * Builds a platform JobInfo for UploadJobService, carrying the backend name, priority and attempt
 * number as extras, and hands it to JobScheduler. The job id is derived from the record, so repeat
 * calls for one record target the same job, and the start delay grows linearly with the attempt.
 */
package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import com.google.android.datatransport.UploadJobService;
import java.util.Objects;
import transport.ContextRecord;

/**
 * Schedules a context's upload as a platform job, one job per context. Without force, a job
 * already pending for the context is left in place.
 */
public final class JobInfoScheduler {
    private final Context context;

    public JobInfoScheduler(Context context) {
        this.context = context;
    }

    public void schedule(ContextRecord record, int attempt, boolean force) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", record.backendName);
        extras.putInt("priority", record.priority);
        extras.putInt("attemptNumber", attempt);
        // Records with equal backend name, priority and extras get the same id, and therefore
        // share one scheduled job.
        int jobId = Objects.hash(record.backendName, record.priority, record.extras);
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // With force set, the pending check is skipped and scheduling under the same id takes the
        // new job in place of the old one.
        if (!force && scheduler.getPendingJob(jobId) != null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(jobId, new ComponentName(context, UploadJobService.class))
                .setExtras(extras).setMinimumLatency(30000L * attempt).build();
        scheduler.schedule(job);
    }
}
