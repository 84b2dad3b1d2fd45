/*
 * Carries a version, a ConnectionOutcome and an AccountResolveResponse through a Parcel as one
 * tagged object, with each nested parcelable writing itself inside it. The shared
 * ParcelableCreator chosen by 29 reads it back.
 */
package signin;

import app.parcel.ParcelableCreator;
import connection.ConnectionOutcome;
import serialization.ParcelWriter;
import service.AccountResolveResponse;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseData implements Parcelable {
    public static final Parcelable.Creator<SignInResponseData> CREATOR = new ParcelableCreator(29);

    public final int version;
    public final ConnectionOutcome outcome;
    public final AccountResolveResponse response;

    public SignInResponseData(int version, ConnectionOutcome outcome, AccountResolveResponse response) {
        this.version = version;
        this.outcome = outcome;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        // The two nested objects go under their own ids, 2 and 3, each with the same write flags,
        // so the reader can tell them apart.
        ParcelWriter.writeParcelable(dest, 2, outcome, flags);
        ParcelWriter.writeParcelable(dest, 3, response, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
