/*
 * Tests FeatureAdapter in service roles. It maps app set ID failures to messages, finds component
 * registrars in a service's meta-data, hands out a schema manager from a context source, and turns
 * stored transport contexts into platform jobs. The tests use the application context, a shadowed
 * main looper and package manager, a real SQLite event store and Robolectric's JobScheduler.
 */
package webkit.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import api.ApiError;
import api.Status;
import appsetid.IdClient;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;
import eventstore.EventStore;
import eventstore.SchemaManager;
import java.util.List;
import options.ClientOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import runtime.ContextSource;
import scheduling.JobInfoScheduler;
import scheduling.WorkInitializer;
import task.PendingTask;
import transport.ContextRecord;
import util.LazyRegistrar;
import util.TaskResults;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String failure(FeatureAdapter step, int status) {
        // Sends a failed task carrying an ApiError with the given status through the step and
        // returns the mapped task's exception message.
        return ((PendingTask) step.mapResult(TaskResults.failed(new ApiError(new Status(status))))).getException().getMessage();
    }

    @Test
    public void appSetIdFallsBackToAKeptLocalId() {
        IdClient client = new IdClient(context);
        // Neither task is done until the main looper runs. Both then resolve to the same id, so it
        // is kept rather than made anew for each client.
        PendingTask first = client.getId();
        PendingTask second = new IdClient(context).getId();
        assertFalse(first.done);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isSuccessful());
        assertEquals(first.result, second.result);
        FeatureAdapter step = new FeatureAdapter(client, 9);
        // Status 43000 maps to the internal-error message and 15 to the timeout message. Any other
        // status, such as 8, gets back the very same task object.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.", failure(step, 43000));
        assertEquals("The operation to get app set ID timed out. Please try again later.", failure(step, 15));
        PendingTask other = TaskResults.failed(new ApiError(new Status(8)));
        assertSame(other, step.mapResult(other));
    }

    @Test
    public void componentRegistrarsComeFromTheServiceMetaData() {
        FeatureAdapter discovery = new FeatureAdapter(context, new ClientOptions());
        // With no discovery service declared, the list is empty and a message is logged under the
        // ComponentDiscovery tag.
        assertTrue(discovery.discoverComponents().isEmpty());
        assertFalse(ShadowLog.getLogsForTag("ComponentDiscovery").isEmpty());
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = MlKitComponentDiscoveryService.class.getName();
        service.metaData = new Bundle();
        // Only keys whose value is the registrar marker count, and the key prefix is removed, so
        // "a.B" is found and "c.D", valued "other", is skipped.
        service.metaData.putString("com.google.firebase.components:a.B", "com.google.firebase.components.ComponentRegistrar");
        service.metaData.putString("com.google.firebase.components:c.D", "other");
        shadowOf(context.getPackageManager()).addOrUpdateService(service);
        List registrars = discovery.discoverComponents();
        assertEquals(1, registrars.size());
        assertEquals("a.B", ((LazyRegistrar) registrars.get(0)).name);
    }

    @Test
    public void contextsWithEventsAreScheduledOnceAsPlatformJobs() {
        // A kind-0 adapter over a context source yields the schema manager the store is opened
        // with.
        EventStore store = new EventStore((SchemaManager) new FeatureAdapter(new ContextSource(context), 0).get());
        android.database.sqlite.SQLiteDatabase db = store.getDatabase();
        // On empty tables these rows get ids 1 and 2, so both events belong to "with" and
        // "without" has none.
        db.execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES (?, 0), (?, 0)", new Object[]{"with", "without"});
        db.execSQL("INSERT INTO events (context_id) VALUES (?), (?)", new Object[]{1, 1});
        JobInfoScheduler scheduler = new JobInfoScheduler(context);
        // One job is expected per context that has events, and it carries the backend name and
        // attempt number 1.
        new FeatureAdapter(new WorkInitializer(store, scheduler), 0).loadTransportContexts();
        db.close();
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        assertEquals(1, jobs.getAllPendingJobs().size());
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals("with", job.getExtras().getString("backendName"));
        assertEquals(1, job.getExtras().getInt("attemptNumber"));
        // Only force replaces the job pending for that context.
        ContextRecord record = new ContextRecord("with", 0, null);
        // The job id is fixed for each context, so getPendingJob(job.getId()) finds whichever job
        // is pending now. Without force the attempt number stays at 1, and with force it becomes
        // 2.
        scheduler.schedule(record, 2, false);
        assertEquals(1, jobs.getPendingJob(job.getId()).getExtras().getInt("attemptNumber"));
        scheduler.schedule(record, 2, true);
        assertEquals(2, jobs.getPendingJob(job.getId()).getExtras().getInt("attemptNumber"));
    }
}
