package webkit.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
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
import util.LazyRegistrar;
import util.TaskResults;

@RunWith(RobolectricTestRunner.class)
public class FeatureAdapterServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String failure(FeatureAdapter step, int status) {
        return ((PendingTask) step.mapResult(TaskResults.failed(new ApiError(new Status(status))))).getException().getMessage();
    }

    @Test
    public void appSetIdFallsBackToAKeptLocalId() {
        IdClient client = new IdClient(context);
        PendingTask first = client.getId();
        assertTrue(first.isSuccessful());
        assertEquals(first.result, new IdClient(context).getId().result);
        FeatureAdapter step = new FeatureAdapter(client, 9);
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.", failure(step, 43000));
        assertEquals("The operation to get app set ID timed out. Please try again later.", failure(step, 15));
        PendingTask other = TaskResults.failed(new ApiError(new Status(8)));
        assertSame(other, step.mapResult(other));
    }

    @Test
    public void componentRegistrarsComeFromTheServiceMetaData() {
        FeatureAdapter discovery = new FeatureAdapter(context, new ClientOptions());
        assertTrue(discovery.discoverComponents().isEmpty());
        assertFalse(ShadowLog.getLogsForTag("ComponentDiscovery").isEmpty());
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = MlKitComponentDiscoveryService.class.getName();
        service.metaData = new Bundle();
        service.metaData.putString("com.google.firebase.components:a.B", "com.google.firebase.components.ComponentRegistrar");
        service.metaData.putString("com.google.firebase.components:c.D", "other");
        shadowOf(context.getPackageManager()).addOrUpdateService(service);
        List registrars = discovery.discoverComponents();
        assertEquals(1, registrars.size());
        assertEquals("a.B", ((LazyRegistrar) registrars.get(0)).name);
    }

    @Test
    public void contextsWithEventsAreScheduledOnceAsPlatformJobs() {
        EventStore store = new EventStore((SchemaManager) new FeatureAdapter(new ContextSource(context), 0).get());
        android.database.sqlite.SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES (?, 0), (?, 0)", new Object[]{"with", "without"});
        db.execSQL("INSERT INTO events (context_id) VALUES (?), (?)", new Object[]{1, 1});
        new FeatureAdapter(new WorkInitializer(store, new JobInfoScheduler(context)), 0).loadTransportContexts();
        db.close();
        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("with", jobs.get(0).getExtras().getString("backendName"));
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
    }
}
