/*
 * Wraps an AccountResolveRequest with a version and writes both through a Parcel as one tagged
 * object, with the request writing itself inside it. The shared ParcelableCreator chosen by 28
 * reads it back.
 */
package signin;

import app.parcel.ParcelableCreator;
import serialization.ParcelWriter;
import service.AccountResolveRequest;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequestData implements Parcelable {
    public static final Parcelable.Creator<SignInRequestData> CREATOR = new ParcelableCreator(28);

    public final int version;
    public final AccountResolveRequest request;

    public SignInRequestData(int version, AccountResolveRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        // The nested request is written inside this object's frame with the same write flags.
        ParcelWriter.writeParcelable(dest, 2, request, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
