/*
 * Records the fragment key that started a request code; key is written before requestCode, and a
 * reader must follow that order.
 */
package fragment;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchedFragment implements Parcelable {
    public static final Parcelable.Creator<LaunchedFragment> CREATOR = new ParcelableCreator(14);

    public String key;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(requestCode);
    }
}
