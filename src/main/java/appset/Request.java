package appset;

import android.os.Parcel;
import android.os.Parcelable;

/** Asks for the app set ID of a package. */
public final class Request implements Parcelable {
    public final String packageName;

    public Request(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
    }
}
