/*
 * Carries a version, a binder, a connection outcome and two flags, and writes them as one
 * field-tagged object under ids 1 to 5.
 */
package service;

import app.parcel.ParcelableCreator;
import connection.ConnectionOutcome;
import serialization.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountResolveResponse implements Parcelable {
    public static final Parcelable.Creator<AccountResolveResponse> CREATOR = new ParcelableCreator(4);

    public final int version;
    public final IBinder binder;
    public final ConnectionOutcome outcome;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public AccountResolveResponse(int version, IBinder binder, ConnectionOutcome outcome, boolean primaryFlag, boolean secondaryFlag) {
        this.version = version;
        this.binder = binder;
        this.outcome = outcome;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        // The binder goes through writeStrongBinder inside a sized field, and a null binder writes
        // nothing for id 2.
        ParcelWriter.writeBinder(dest, 2, binder);
        // outcome is written through its own writeToParcel with the caller's flags, and is absent
        // when null.
        ParcelWriter.writeParcelable(dest, 3, outcome, flags);
        ParcelWriter.writeBoolean(dest, 4, primaryFlag);
        // Both flags are written as 4-byte ints of 1 or 0.
        ParcelWriter.writeBoolean(dest, 5, secondaryFlag);
        ParcelWriter.finishObject(dest, start);
    }
}
