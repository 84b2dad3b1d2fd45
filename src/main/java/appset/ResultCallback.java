/*
 * A Binder stub that the remote app set service calls back into. It registers itself under the
 * callback descriptor so each incoming transaction can be checked, then turns that transaction
 * into success or failure of the pending task held by its CompletionSource.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import api.ApiError;
import api.Status;
import task.CompletionSource;

/** The service's answer: a status code, then the ID when it is 0; it completes the source. */
public final class ResultCallback extends Binder implements IInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    private final CompletionSource source;

    public ResultCallback(CompletionSource source, int kind) {
        this.source = source;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Throws SecurityException before any field is read if the caller did not write this
        // descriptor first.
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        // Any nonzero status fails the task; status 8, for example, fails it with an ApiError
        // whose message is "8: API call failed".
        if (status == 0) source.pending.complete(data.readString());
        else source.pending.fail(new ApiError(new Status(status)));
        // Returns true for every transaction code, since code is never examined.
        return true;
    }
}
