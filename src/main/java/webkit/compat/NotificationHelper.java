/*
 * Static wrappers around notification-channel and job-constraint calls that all need API 26.
 * Lookup and creation share one channel id, so a created channel can be fetched again later.
 */
package webkit.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

public abstract class NotificationHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The channel is created with high importance; registering it with the manager is left to
        // the caller.
        return new NotificationChannel("com.google.android.gms.availability",
                    name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }
}
